/*
 * Base for the Robolectric tests. launch builds and starts GameActivity, idle advances the main
 * looper's clock so that posted and delayed work runs, and tap turns a world point into touch
 * events on the engine's view. play chains these three to reach a level scene, and loseLevelOne
 * and winLevelOne script runs of level 1 on top of it. SceneManager, ResourcesManager and UserData
 * are singletons held by the class, so freshProcess resets what a new start would not carry over.
 */
package com.garletro.twistyball;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garletro.twistyball.base.BaseScene;
import com.garletro.twistyball.extras.UserData;
import com.garletro.twistyball.manager.ResourcesManager;
import com.garletro.twistyball.manager.SceneManager;

import java.time.Duration;
import java.util.List;

import org.andengine.util.adt.color.Color;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the game as a player would: launch, time on the main looper, taps on the engine's view.
 * The singletons outlive a test, so each test starts as a fresh process would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void freshProcess() {
        // Clearing UserData's INSTANCE keeps user state from one test out of the next, and
        // progressComesBackOnTheNextLaunch calls this mid-test to imitate a restart; textureRegion
        // is nulled because StartTest checks that it stays null without a saved image.
        ReflectionHelpers.setStaticField(UserData.class, "INSTANCE", null);
        ResourcesManager.getInstance().textureRegion = null;
    }

    protected static void assertColor(Color color, float red, float green, float blue) {
        // A tolerance of 0.001 is under half of 1/255, about 0.002, so a colour given as n/255
        // must match each channel exactly.
        assertEquals(red, color.getRed(), 0.001);
        assertEquals(green, color.getGreen(), 0.001);
        assertEquals(blue, color.getBlue(), 0.001);
    }

    protected SharedPreferences prefs() {
        // The same file UserData writes to; tests seed keys such as level or snipper here before
        // launching.
        return RuntimeEnvironment.getApplication().getSharedPreferences("GAME_USERDATA", Context.MODE_PRIVATE);
    }

    protected void launch() {
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the activity
        // is fully up on return.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    /** Launches, waits out the splash and taps play on the start screen. */
    protected BaseScene play() {
        launch();
        // 1100 ms covers the one-second splash fade with a margin, so the start screen is up
        // before the tap on its play button at (225, 250).
        idle(1100);
        tap(225, 250);
        return scene();
    }

    /** Fires a ball, then the next one a full turn of level 1's circle later, onto its stick. */
    protected void loseLevelOne() {
        // The second ball goes out about one full turn of level 1's circle after the first, so it
        // arrives where the first one sits and hits it.
        tap(225, 100);
        idle(5000);
        tap(225, 100);
        idle(300);
    }

    /** Places level 1's seven balls half a second apart, clear of each other. */
    protected void winLevelOne() {
        for (int i = 0; i < 7; i++) {
            // Seven is level 1's ball count, and half a second of turning keeps each new ball
            // clear of the one before it.
            tap(225, 100);
            idle(500);
        }
    }

    protected int soundsPlayed() {
        // Reads Robolectric's record of SoundPool plays, so the count includes every sound played
        // since launch.
        List<?> played = ReflectionHelpers.getField(
                shadowOf(activity.getEngine().getSoundManager().getSoundPool()), "playedSounds");
        return played.size();
    }

    protected BaseScene scene() {
        return SceneManager.getInstance().getCurrentScene();
    }

    protected void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap at world point (x, y), y up, on the engine's view. */
    protected void tap(float x, float y) {
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // View pixels scale from the 450 x 800 world, and y flips because the world is y-up while
        // the view is y-down; for example, world (225, 100) on a 450 x 800 view is pixel (225,
        // 700).
        float px = x * view.getWidth() / 450f;
        float py = (800 - y) * view.getHeight() / 800f;
        long now = SystemClock.uptimeMillis();
        // Down and up share the same time and place, which is a tap the play button acts on when
        // the up arrives.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
    }
}
