package com.taldero.akkshay.instatricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    static String heading(Activity page) {
        return ((TextView) page.findViewById(R.id.headingtext)).getText().toString();
    }

    static String text(Activity page) {
        return ((TextView) page.findViewById(R.id.trickstextview)).getText().toString();
    }

    static void click(Activity page, int id) {
        page.findViewById(id).performClick();
    }

    /** Presses next until the page shows the given heading. */
    static void nextUntil(Activity page, String wanted) {
        for (int i = 0; i < 30 && !heading(page).equals(wanted); i++) {
            click(page, R.id.nextbtn);
        }
        assertEquals(wanted, heading(page));
    }

    static void assertEnded(Activity page) {
        assertEquals("ENDED", heading(page));
        assertEquals("These Were The BEST Tips.", text(page));
    }

    @Test
    public void tipsPageShowsFirstTipAndPages() {
        ActivityController<tipspage> controller = Robolectric.buildActivity(tipspage.class).create();
        tipspage page = controller.get();
        View frame = page.findViewById(R.id.textframe);

        assertEquals("Post interesting, colorful pics & videos", heading(page));
        assertTrue(text(page).startsWith("\n Instagram is all about providing value"));
        assertEquals(View.INVISIBLE, frame.getVisibility());
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("the text frame appears when the buttons' slide-in ends", View.VISIBLE, frame.getVisibility());

        click(page, R.id.prevbtn);
        assertEquals("Post interesting, colorful pics & videos", heading(page));
        click(page, R.id.nextbtn);
        assertEquals("Try not to overdo it with the filter effects", heading(page));
        click(page, R.id.nextbtn);
        click(page, R.id.nextbtn);
        assertEquals("Use the Explore tab to find great new content", heading(page));
        // the interstitial and video points: with no ad loaded, next steps on past both
        click(page, R.id.nextbtn);
        assertEquals("Instagram Direct to get into contact with specific users", heading(page));
        click(page, R.id.prevbtn);
        assertEquals("Post often to keep followers interested", heading(page));
    }

    @Test
    public void tricksPageShowsFirstTrickAndPages() {
        trickspage page = Robolectric.setupActivity(trickspage.class);

        assertEquals("See all the posts you’ve liked", heading(page));
        assertTrue(text(page).startsWith("\nIf you’re interested in finding some inspiration"));
        click(page, R.id.nextbtn);
        assertEquals("Clear your search history", heading(page));
        click(page, R.id.prevbtn);
        click(page, R.id.prevbtn);
        assertEquals("See all the posts you’ve liked", heading(page));
    }

    /** Before rating, next at index 9 asks for a rating and stays; after, it passes, and a resume steps on. */
    static void rateGate(Class<? extends Activity> pageClass, String afterGate, String afterResume) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass).setup();
        Activity page = controller.get();
        nextUntil(page, "PLEASE RATE AND REVIEW");
        click(page, R.id.nextbtn);
        assertEquals("PLEASE RATE AND REVIEW", heading(page));

        click(Robolectric.setupActivity(startpage.class), R.id.ratebtn);
        click(page, R.id.nextbtn);
        assertEquals(afterGate, heading(page));
        controller.pause().resume();
        assertEquals(afterResume, heading(page));
        LinksTest.rating().edit().clear().commit();
    }

    @Test
    public void rateGateHoldsUntilTheAppIsRated() {
        rateGate(tipspage.class, "How to get featured by Instagram", "LIKE MORE PEOPLE'S PHOTOS");
        rateGate(trickspage.class, "Apply more than one filter to your photo", "Hide hashtags");
    }

    @Test
    public void nextPastTheLastItemShowsTheEnd() {
        trickspage tricks = Robolectric.setupActivity(trickspage.class);
        nextUntil(tricks, "PLEASE RATE AND REVIEW");
        click(tricks, R.id.ratebtn);
        nextUntil(tricks, "Cancel messages in Instagram Direct");
        click(tricks, R.id.nextbtn);
        assertEnded(tricks);

        tipspage tips = Robolectric.setupActivity(tipspage.class);
        nextUntil(tips, "A.B.D. = Always Be Deleting (Bad Photos)");
        tips.onRewarded(null);
        assertEnded(tips);
        click(tips, R.id.prevbtn);
        click(tips, R.id.nextbtn);
        assertEquals("A.B.D. = Always Be Deleting (Bad Photos)", heading(tips));
        click(tips, R.id.nextbtn);
        assertEnded(tips);
    }

    @Test
    public void rewardedVideoStepsToTheNextTrick() {
        trickspage page = Robolectric.setupActivity(trickspage.class);

        page.onRewarded(null);
        assertEquals("Clear your search history", heading(page));
        page.onRewardedVideoAdLoaded();
        assertEquals("Please Wait A While", ShadowToast.getTextOfLatestToast());
        page.onRewardedVideoStarted();
        assertEquals("Please Watch Complete Video", ShadowToast.getTextOfLatestToast());
    }
}
