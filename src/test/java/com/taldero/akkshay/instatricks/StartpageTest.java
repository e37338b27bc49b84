/*
 * Starts the app through the launch intent its manifest declares. It checks that the start page is
 * full screen with no title, that four of its views begin their slide-in from outside their place,
 * and that tapping each image starts the matching page. slideStart reads a view's starting offset
 * from the first frame of its running animation.
 */
package com.taldero.akkshay.instatricks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartpageTest {

    /** Starts the app as Android does: the launcher activity named by the manifest's MAIN / LAUNCHER entry. */
    static ActivityController<? extends Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This returns null if the manifest declares no MAIN/LAUNCHER activity, and the next line
        // would then fail.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named launcher class is not an Activity.
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, launcher);
    }

    /** The translation {x, y} that the view's running animation starts from. */
    static float[] slideStart(View view) {
        Animation animation = view.getAnimation();
        // An animation must be initialized before getTransformation; the sizes of 100 give any
        // relative translation something to resolve against.
        animation.initialize(100, 100, 100, 100);
        Transformation start = new Transformation();
        // An animation that has not yet begun takes the time passed here as its start time, so
        // this yields the frame at its start.
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), start);
        float[] matrix = new float[9];
        start.getMatrix().getValues(matrix);
        // The 3x3 matrix is stored row by row, so index 2 holds the x translation and index 5 the
        // y translation. For example, a negative y means the view starts above its place and moves
        // down.
        return new float[] {matrix[2], matrix[5]};
    }

    @Test
    public void startShowsFullScreenAndSlidesImagesIn() throws Exception {
        // Only create runs, so each view's animation is still unstarted when slideStart reads it.
        Activity start = launch().create().get();

        assertTrue(start instanceof startpage);
        assertTrue(start.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // FLAG_FULLSCREEN is a single bit in the window flags, so a nonzero AND means it is set.
        assertTrue((start.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue("upper part slides down", slideStart(start.findViewById(R.id.upparpart))[1] < 0);
        assertTrue("bottom part slides up", slideStart(start.findViewById(R.id.bottompart))[1] > 0);
        assertTrue("tips image slides left to right", slideStart(start.findViewById(R.id.tipsimg))[0] < 0);
        assertTrue("tricks image slides right to left", slideStart(start.findViewById(R.id.tricksimg))[0] > 0);
    }

    @Test
    public void tipsImageOpensTips() throws Exception {
        // setup runs create through resume, so the page is fully started before the tap.
        Activity start = launch().setup().get();
        start.findViewById(R.id.tipsimg).performClick();
        assertEquals(tipspage.class.getName(), Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tricksImageOpensTricks() throws Exception {
        Activity start = launch().setup().get();
        start.findViewById(R.id.tricksimg).performClick();
        assertEquals(trickspage.class.getName(), Shadows.shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
