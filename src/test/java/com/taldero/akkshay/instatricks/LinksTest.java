/*
 * Taps the rate, more-apps and like-us buttons on each of the three pages under Robolectric, and
 * reads the address from the intent the tap started, taken from the page's shadow. Each test runs
 * twice. The first run lets any intent start. The second run calls noMarketApp so that starting an
 * intent no installed activity handles fails, and the page's toast is checked instead. The rating
 * preference file is also read and cleared by PagesTest.rateGate.
 */
package com.taldero.akkshay.instatricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rate, more apps and like us controls, on all three pages. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * Each loop sets up a fresh activity from this list, so one page's taps never carry over to
     * the next.
     */
    static final List<Class<? extends Activity>> PAGES = Arrays.asList(startpage.class, tipspage.class, trickspage.class);

    /**
     * This is the preference file in which the rate button records "ratedone"; tests clear it to
     * return to the unrated state.
     */
    static SharedPreferences rating() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ratecountvalue", Activity.MODE_PRIVATE);
    }

    /** Taps the control on the page and returns the address it opened. */
    static String open(Activity page, int id) {
        PagesTest.click(page, id);
        // getNextStartedActivity consumes the intent it returns, so each call sees only the intent
        // started by its own tap.
        return shadowOf(page).getNextStartedActivity().getDataString();
    }

    static void noMarketApp() {
        // With activity checking on, Robolectric fails any start whose intent no activity
        // resolves, much like a device without a market app; it stays on for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    @Test
    public void rateRecordsTheRatingAndOpensTheMarket() {
        for (Class<? extends Activity> pageClass : PAGES) {
            // Clearing before each page means the assertion below proves that this page's tap
            // wrote the key.
            rating().edit().clear().commit();
            Activity page = Robolectric.setupActivity(pageClass);
            assertEquals("market://details?id=com.taldero.akkshay.instatricks", open(page, R.id.ratebtn));
            assertTrue(rating().contains("ratedone"));
        }

        noMarketApp();
        for (Class<? extends Activity> pageClass : PAGES) {
            rating().edit().clear().commit();
            ShadowToast.reset();
            PagesTest.click(Robolectric.setupActivity(pageClass), R.id.ratebtn);
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
            // The file was cleared just before the tap, so an absent key shows the failed start
            // stopped the rating from being recorded.
            assertFalse("no market, so no rating", rating().contains("ratedone"));
        }
    }

    @Test
    public void moreAppsOpensTheMakersAppsInTheMarket() {
        for (Class<? extends Activity> pageClass : PAGES) {
            assertEquals("market://search?q=exampledevs", open(Robolectric.setupActivity(pageClass), R.id.moreappsbtn));
        }

        noMarketApp();
        for (Class<? extends Activity> pageClass : PAGES) {
            ShadowToast.reset();
            PagesTest.click(Robolectric.setupActivity(pageClass), R.id.moreappsbtn);
            assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void likeUsOpensTheFacebookAppWhereInstalledElseThePage() {
        for (Class<? extends Activity> pageClass : PAGES) {
            assertEquals("https://www.facebook.com/exampledevs/", open(Robolectric.setupActivity(pageClass), R.id.likeusbtn));
        }

        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
        for (Class<? extends Activity> pageClass : PAGES) {
            assertEquals("fb://page/000000000000000", open(Robolectric.setupActivity(pageClass), R.id.likeusbtn));
        }
    }
}
