/*
 * Drives the tips, tricks and start pages through their next and previous buttons, reading the
 * heading and body text views to see which item is shown. The static helpers are shared with
 * LinksTest. rate() marks the app as rated by tapping the real rate button on a start page, which
 * writes the shared rating preference, and rateGate clears that preference again afterwards. The
 * reward tests call the page's rewarded-video listener methods directly to make it move forward.
 * One of them swaps the page's private ad for one that reports itself loaded.
 */
package com.taldero.akkshay.instatricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.lang.reflect.Field;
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

    /** Rates the app as a user does, from the start page. */
    static void rate() {
        click(Robolectric.setupActivity(startpage.class), R.id.ratebtn);
    }

    /** Presses next until the page shows the given heading. */
    static void nextUntil(Activity page, String wanted) {
        // The cap of 30 presses makes a heading that never appears fail on the assertion below
        // instead of looping forever.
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
        // Only create has run, so the text frame can be checked while still invisible, before
        // start and resume begin the button slide-in.
        ActivityController<tipspage> controller = Robolectric.buildActivity(tipspage.class).create();
        tipspage page = controller.get();
        View frame = page.findViewById(R.id.textframe);

        assertEquals("Post interesting, colorful pics & videos", heading(page));
        assertTrue(text(page).startsWith("\n Instagram is all about providing value"));
        assertEquals(View.INVISIBLE, frame.getVisibility());
        controller.start().resume().visible();
        // Moving the main looper two seconds ahead lets the slide-in finish and its end callback
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("the text frame appears when the buttons' slide-in ends", View.VISIBLE, frame.getVisibility());

        // Prev on the first item leaves it in place.
        click(page, R.id.prevbtn);
        assertEquals("Post interesting, colorful pics & videos", heading(page));
        click(page, R.id.nextbtn);
        assertEquals("Try not to overdo it with the filter effects", heading(page));
        click(page, R.id.prevbtn);
        assertEquals("Post interesting, colorful pics & videos", heading(page));
    }

    @Test
    public void tricksPageShowsFirstTrickAndPages() {
        trickspage page = Robolectric.setupActivity(trickspage.class);

        assertEquals("See all the posts you’ve liked", heading(page));
        assertTrue(text(page).startsWith("\nIf you’re interested in finding some inspiration"));
        click(page, R.id.nextbtn);
        assertEquals("Clear your search history", heading(page));
        // The second prev finds the first item already showing and stays there.
        click(page, R.id.prevbtn);
        click(page, R.id.prevbtn);
        assertEquals("See all the posts you’ve liked", heading(page));
    }

    /** Before rating, next at index 9 asks for a rating and stays; coming back from rating steps past the ask, and only then. */
    static void rateGate(Class<? extends Activity> pageClass, String afterGate) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass).setup();
        Activity page = controller.get();
        nextUntil(page, "PLEASE RATE AND REVIEW");
        click(page, R.id.nextbtn);
        assertEquals("PLEASE RATE AND REVIEW", heading(page));

        // The tap happens on a separate start page, so this page only notices the rating when it
        // is paused and resumed.
        rate();
        controller.pause().resume();
        assertEquals(afterGate, heading(page));
        // A second pause and resume must not move past afterGate, because the gate is skipped only
        // once after rating.
        controller.pause().resume();
        assertEquals(afterGate, heading(page));
        // Clearing here lets the next rateGate call start unrated again.
        LinksTest.rating().edit().clear().commit();
    }

    @Test
    public void rateGateHoldsUntilTheAppIsRated() {
        rateGate(tipspage.class, "Make more of your profile");
        rateGate(trickspage.class, "Edit a photo without sharing it");
    }

    /** Shows each heading in turn, one a press of next, then the end. */
    static void walk(Activity page, String[] headings) {
        for (String wanted : headings) {
            assertEquals(wanted, heading(page));
            click(page, R.id.nextbtn);
        }
        assertEnded(page);
    }

    @Test
    public void onceRatedNextShowsEveryItemInTurn() {
        // Rating first keeps the gate from stopping the walk; each page's own headingsdata array
        // is the expected order.
        rate();
        tipspage tips = Robolectric.setupActivity(tipspage.class);
        walk(tips, tips.headingsdata);
        trickspage tricks = Robolectric.setupActivity(trickspage.class);
        walk(tricks, tricks.headingsdata);
    }

    @Test
    public void rewardAtTheLastItemShowsTheEnd() {
        rate();
        tipspage tips = Robolectric.setupActivity(tipspage.class);
        nextUntil(tips, "A.B.D. = Always Be Deleting (Bad Photos)");
        // The listener method is called directly with a null reward item, as if a video had paid
        // out on the last item.
        tips.onRewarded(null);
        assertEnded(tips);
        // Prev from the end goes back to the last item, and next then returns to the end without
        // another reward.
        click(tips, R.id.prevbtn);
        click(tips, R.id.nextbtn);
        assertEquals("A.B.D. = Always Be Deleting (Bad Photos)", heading(tips));
        click(tips, R.id.nextbtn);
        assertEnded(tips);
    }

    @Test
    public void rewardedVideoStepsToTheNextTrick() throws Exception {
        rate();
        trickspage page = Robolectric.setupActivity(trickspage.class);
        nextUntil(page, "Turn Off Comments");
        // Reflection replaces the private ad with one that claims to be loaded, so the next press
        // takes the video path instead of advancing.
        Field ad = trickspage.class.getDeclaredField("mAd");
        ad.setAccessible(true);
        ad.set(page, new RewardedVideoAd() {
            @Override
            public boolean isLoaded() {
                return true;
            }
        });

        click(page, R.id.nextbtn);
        assertEquals("a loaded video holds the trick until it rewards", "Turn Off Comments", heading(page));
        page.onRewarded(null);
        assertEquals("Share on Whatsapp", heading(page));
        // The remaining callbacks only show toasts; each assertion reads the latest one.
        page.onRewardedVideoAdLoaded();
        assertEquals("Please Wait A While", ShadowToast.getTextOfLatestToast());
        page.onRewardedVideoStarted();
        assertEquals("Please Watch Complete Video", ShadowToast.getTextOfLatestToast());
    }
}
