/*
 * Each test reaches a level through GameTestBase's play, which waits out the splash and taps play,
 * then drives the level scene with taps at world points and with idle time on the main looper.
 * Results are read from MainMenuScene's fields, from the engine's current scene, from the shared
 * prefs file, and from Robolectric's records of played sounds, toasts and started activities.
 * Prefs seeded before play take the place of what earlier launches would have saved.
 */
package com.garletro.twistyball.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.garletro.twistyball.GameTestBase;
import com.garletro.twistyball.extras.UserData;
import com.garletro.twistyball.manager.ResourcesManager;
import com.garletro.twistyball.manager.SceneManager.SceneType;

import org.andengine.entity.text.Text;
import org.junit.Test;

/** One test a job of the game, each driven from GameActivity as a player would. */
public class JobsTest extends GameTestBase {

    @Test
    public void playOpensTheLevelAfterBest() {
        // Seeded progress of catagory 3 and level 3 opens level 4, as the 4/1500 score and the 8
        // balls confirm.
        prefs().edit().putInt("catagory", 3).putInt("level", 3).putBoolean("comeFromStart", true).commit();
        MainMenuScene level = (MainMenuScene) play();
        ResourcesManager resources = ResourcesManager.getInstance();
        assertEquals(SceneType.SCENE_MENU, level.getSceneType());
        assertSame(level, activity.getEngine().getScene());
        // loadMenuScene has unloaded the start-screen texture and loaded the level's.
        assertFalse(resources.sCircle.getTexture().isLoadedToHardware());
        assertTrue(resources.gMainRegion.getTexture().isLoadedToHardware());
        // level 4: 8 balls, the preset sticks {300, 200, 250}, blue
        assertEquals(8, level.circles.length);
        assertNotNull(level.circlesStickPrevious[2]);
        assertNull(level.circlesStickPrevious[3]);
        assertEquals(250, level.sticksPrevious[2].getRotation(), 0);
        assertColor(level.circleMain.getColor(), 43f / 255f, 143f / 255f, 1);
        assertEquals("4/1500", level.score.getText().toString());
        assertEquals(1, level.sound.getCurrentTileIndex());
        assertEquals(1, prefs().getInt("snipper", 0));
    }

    @Test
    public void tapFiresTheNextBallOntoTheCircle() {
        MainMenuScene level = (MainMenuScene) play();
        tap(225, 100);
        // The second tap comes while ball 0 is still in flight and fires nothing, so nextCircle
        // stays 1.
        tap(225, 100);
        assertEquals(1, level.nextCircle);
        // 96 ms in, ball 0 has climbed past y 235 but has not yet been placed.
        idle(96);
        assertTrue(level.circles[0].getY() > 235);

        // At 208 ms ball 0 is hidden and its copy sits on stick 0 at (225, 320), which is 200
        // below the circle centre at y 520; the queue has moved up to 200 and 165, and one sound
        // has played.
        idle(112);
        assertFalse(level.circles[0].isVisible());
        assertEquals(200, level.circles[1].getY(), 0.01);
        assertEquals(165, level.circles[2].getY(), 0.01);
        float[] ball = level.circlesStick[0].convertLocalToSceneCoordinates(15, 15);
        assertEquals(225, ball[0], 0.5);
        assertEquals(320, ball[1], 0.5);
        // Child 1 of the stick is its number label, which reads 1 for the first ball placed.
        assertEquals("1", ((Text) level.sticks[0].getChildByIndex(1)).getText().toString());
        assertEquals(1, soundsPlayed());

        // 500 ms of turning later, the ball has been carried left of x 200.
        idle(500);
        ball = level.circlesStick[0].convertLocalToSceneCoordinates(15, 15);
        assertTrue(ball[0] < 200);
    }

    @Test
    public void hittingABallLosesAndReplaysTheLevel() {
        MainMenuScene level = (MainMenuScene) play();
        tap(225, 100);
        idle(5000);
        tap(225, 100);
        // 192 ms after the second tap the ball has hit: the background is red and a second sound
        // has played.
        idle(192);
        assertColor(level.background.getColor(), 1, 0, 0);
        assertEquals(2, soundsPlayed());
        // 300 ms later the main circle has started to grow.
        idle(300);
        assertTrue(level.circleMain.getScaleX() > 1);

        // After another 700 ms the level has been rebuilt as a new scene with level 1's 7 balls,
        // and best is still 0.
        idle(700);
        MainMenuScene replay = (MainMenuScene) scene();
        assertNotSame(level, replay);
        assertEquals(7, replay.circles.length);
        assertEquals(0, UserData.getInstance().getBest());
    }

    @Test
    public void placingTheLastBallWinsAndOpensTheNextLevel() {
        MainMenuScene level = (MainMenuScene) play();
        winLevelOne();
        // Winning turns the background green and saves catagory 1 and level 1; the 8 sounds are
        // seven placements plus one more.
        assertColor(level.background.getColor(), 0, 1, 0);
        assertEquals(1, prefs().getInt("catagory", 0));
        assertEquals(1, prefs().getInt("level", 0));
        assertEquals(8, soundsPlayed());

        // 700 ms later level 2 opens with 12 balls and a 2/1500 score.
        idle(700);
        MainMenuScene next = (MainMenuScene) scene();
        assertNotSame(level, next);
        assertEquals(12, next.circles.length);
        assertEquals("2/1500", next.score.getText().toString());
    }

    @Test
    public void soundIconMutesAndUnmutes() {
        MainMenuScene level = (MainMenuScene) play();
        // (410, 770) is the sound icon near the top right; tapping it must not fire a ball, so
        // nextCircle stays 0.
        tap(410, 770);
        idle(250);
        assertEquals(0, level.nextCircle);
        assertTrue(prefs().getBoolean("comeFromStart", false));
        assertEquals(1, level.sound.getCurrentTileIndex());

        // While muted, a fired ball plays no sound.
        tap(225, 100);
        idle(250);
        assertEquals(0, soundsPlayed());

        tap(410, 770);
        idle(250);
        assertFalse(UserData.getInstance().isMuted());
        assertEquals(0, level.sound.getCurrentTileIndex());
    }

    @Test
    public void backLeavesTheLevelThenTheGame() {
        play();
        ResourcesManager resources = ResourcesManager.getInstance();
        // onKeyDown is called directly, as Android would deliver the back key.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
        assertFalse(resources.gMainRegion.getTexture().isLoadedToHardware());
        assertTrue(resources.sCircle.getTexture().isLoadedToHardware());

        tap(225, 250);
        assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
        assertTrue(resources.gMainRegion.getTexture().isLoadedToHardware());

        // The first back leaves the level for the start screen, whose own back handler then
        // finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingPromptYesOpensTheStorePage() {
        // With snipper at 2 before this launch, the loss ends in the rating prompt at y 400
        // instead of a new level scene; (125, 295) is its yes button.
        prefs().edit().putInt("snipper", 2).commit();
        MainMenuScene level = (MainMenuScene) play();
        loseLevelOne();
        idle(3000);
        assertSame(level, scene());
        assertEquals(400, level.doYouLikeBack.getY(), 0.01);

        tap(125, 295);
        idle(150);
        // Yes saves like, starts an ACTION_VIEW intent for the game's store page and reloads the
        // level.
        assertTrue(prefs().getBoolean("like", false));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garletro.twistyball", store.getDataString());
        assertNotSame(level, scene());
    }

    @Test
    public void adTurnAsksTheAdStandInsAndReloads() {
        // With snipper at 3 both ad objects exist and survive a pause and resume; no ad ever
        // reports ready, so after the loss the game reloads the level.
        prefs().edit().putInt("snipper", 3).commit();
        MainMenuScene level = (MainMenuScene) play();
        assertNotNull(level.mInterstitialAd);
        assertNotNull(level.mInterstitialAdFB);
        controller.pause().resume();
        loseLevelOne();
        idle(1000);
        assertNotSame(level, scene());
        assertEquals(SceneType.SCENE_MENU, scene().getSceneType());
    }

    @Test
    public void progressComesBackOnTheNextLaunch() {
        play();
        // Mute, then win level 1, then destroy the activity; after freshProcess, a second play
        // must restore level 2, the mute and a start count of 2 from prefs alone.
        tap(410, 770);
        idle(250);
        winLevelOne();
        controller.pause().stop().destroy();

        freshProcess();
        MainMenuScene level = (MainMenuScene) play();
        assertEquals(12, level.circles.length);
        assertEquals("2/1500", level.score.getText().toString());
        assertEquals(1, level.sound.getCurrentTileIndex());
        assertTrue(UserData.getInstance().isMuted());
        assertEquals(2, UserData.getInstance().getStartCount());
    }
}
