/*
 * Checks the level table behind MainMenuScene by reopening the level scene directly. The level
 * helper sets best in UserData and calls loadMenuSceneFromSelf, as a finished run does, so any
 * level can be reached without playing up to it. Assertions read a freshly built scene's ball
 * count, preset balls, rotation and colour, or the current scene after a scripted loss, where
 * promptsAfterALoss sets the start count and the like flag first.
 */
package com.garletro.twistyball.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.garletro.twistyball.GameTestBase;
import com.garletro.twistyball.extras.UserData;
import com.garletro.twistyball.manager.SceneManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on, through the level scene as the game reopens it. */
public class RulesTest extends GameTestBase {

    /** Reopens the level scene for best + 1, as the end of a run does. */
    private MainMenuScene level(int best) {
        // Needs play first, because loadMenuSceneFromSelf disposes of the current level scene.
        UserData.getInstance().setBest(best);
        SceneManager.getInstance().loadMenuSceneFromSelf(activity.getEngine());
        return (MainMenuScene) scene();
    }

    private static int presetCount(MainMenuScene level) {
        int count = 0;
        // Counts the leading non-null entries, since circlesStickPrevious can be longer than the
        // level's preset list.
        while (count < level.circlesStickPrevious.length && level.circlesStickPrevious[count] != null) {
            count++;
        }
        return count;
    }

    @Test
    public void ballCountFollowsTheTablePlusOneFrom15AndTwoFrom25() {
        play();
        // Best 13 and 14 sit either side of the step at level 15, and best 23 and 24 either side
        // of the step at level 25.
        assertEquals(8, level(13).circles.length);
        assertEquals(13, level(14).circles.length);
        assertEquals(9, level(23).circles.length);
        assertEquals(12, level(24).circles.length);
    }

    @Test
    public void presetSticksFollowTheLevelRow() {
        play();
        MainMenuScene first = level(0);
        assertEquals(2, presetCount(first));
        // On level 1, preset stick 0 sits at 10 degrees, with its ball 200 from (225, 520): x =
        // 225 - 200 sin 10° ≈ 190.3, y = 520 - 200 cos 10° ≈ 323.0.
        float[] ball = first.circlesStickPrevious[0].convertLocalToSceneCoordinates(15, 15);
        assertEquals(225 - 200 * Math.sin(Math.toRadians(10)), ball[0], 0.5);
        assertEquals(520 - 200 * Math.cos(Math.toRadians(10)), ball[1], 0.5);
        assertEquals(6, presetCount(level(2)));
        // Level 16 has no preset sticks.
        assertEquals(0, presetCount(level(15)));
    }

    @Test
    public void bestPast97WrapsToLevel11() {
        play();
        // Best 98 wraps: the scene opens level 11 and best is rewritten to 10, while best 97 is
        // kept and opens level 98 with 14 balls.
        assertEquals(10, level(98).circles.length);
        assertEquals(10, UserData.getInstance().getBest());
        assertEquals(14, level(97).circles.length);
        assertEquals(97, UserData.getInstance().getBest());
    }

    @Test
    public void oddLevelsTurnOneWayAndEvenLevelsTheOther() {
        play();
        MainMenuScene odd = level(0);
        // 160 ms is enough for the rotation to move away from zero in the level's direction.
        idle(160);
        assertTrue(odd.circleMain.getRotation() > 0);
        MainMenuScene even = level(1);
        idle(160);
        assertTrue(even.circleMain.getRotation() < 0);
    }

    @Test
    public void level64TurnsWithoutJumps() {
        play();
        MainMenuScene level = level(63);
        float last = level.circleMain.getRotation();
        // 1900 frames of 16 ms make about 30 s; a change of 30 degrees or more between two frames
        // counts as a jump.
        for (int frame = 0; frame < 1900; frame++) {
            idle(16);
            float now = level.circleMain.getRotation();
            assertTrue("frame " + frame + ": " + last + " -> " + now, Math.abs(now - last) < 30);
            last = now;
        }
    }

    @Test
    public void themeColourFollowsLevelModulo3() {
        play();
        // Levels 1, 2 and 3 are blue, red and green; the colour repeats every three levels.
        assertColor(level(0).circleMain.getColor(), 43f / 255f, 143f / 255f, 1);
        assertColor(level(1).circleMain.getColor(), 242f / 255f, 57f / 255f, 98f / 255f);
        assertColor(level(2).circleMain.getColor(), 89f / 255f, 214f / 255f, 50f / 255f);
    }

    /** Loses level 1 on the given start count; true when the rating prompt comes instead of a reload. */
    private boolean promptsAfterALoss(int startCount, boolean liked) {
        UserData.getInstance().setStartCount(startCount - 1);
        UserData.getInstance().setLike(liked);
        MainMenuScene level = level(0);
        loseLevelOne();
        idle(3000);
        // A reload leaves a new scene as current; the same scene still current means the prompt is
        // up, which is checked by its y of 400.
        if (scene() != level) {
            return false;
        }
        assertEquals(400, level.doYouLikeBack.getY(), 0.01);
        return true;
    }

    @Test
    public void runEndsPromptOnStart3UntilLikedAndOtherwiseReload() {
        play();
        // The prompt comes only on start 3 while the player has not liked; starts 4 and 14 reload
        // online.
        assertTrue(promptsAfterALoss(3, false));
        assertFalse(promptsAfterALoss(3, true));
        assertFalse(promptsAfterALoss(4, false));
        assertFalse(promptsAfterALoss(14, false));
        // From here on the device is offline, and start 13 reloads as well.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(promptsAfterALoss(13, false));
    }

    @Test
    public void yesOfflineOnlyWarnsAndNoStoresLikedAndReloads() {
        play();
        assertTrue(promptsAfterALoss(3, false));
        MainMenuScene level = (MainMenuScene) scene();
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // (125, 295) is yes and (325, 295) is no; offline, yes only shows a toast, keeps the
        // prompt and leaves like false.
        tap(125, 295);
        idle(150);
        assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertSame(level, scene());
        assertFalse(UserData.getInstance().isLiked());

        // No saves like, starts no activity and reloads the level.
        tap(325, 295);
        idle(150);
        assertTrue(prefs().getBoolean("like", false));
        assertNotSame(level, scene());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
