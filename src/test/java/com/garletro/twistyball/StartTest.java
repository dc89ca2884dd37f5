/*
 * Checks the launch sequence. Right after launch the splash scene is current and set on the
 * engine, with its texture loaded. After 1100 ms the start screen has replaced it, splashRegion is
 * gone, and the start-screen textures, sounds and fonts exist. The second test puts an image into
 * saved_images before the switch and checks that UserData and the prefs record it and that
 * textureRegion is loaded from it.
 */
package com.garletro.twistyball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.garletro.twistyball.extras.UserData;
import com.garletro.twistyball.manager.ResourcesManager;
import com.garletro.twistyball.manager.SceneManager.SceneType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;

public class StartTest extends GameTestBase {

    @Test
    public void splashGivesWayToTheStartScreenWithItsResources() {
        launch();
        ResourcesManager resources = ResourcesManager.getInstance();
        // The camera ResourcesManager holds is GameActivity's 450 x 800 one.
        assertEquals(450, resources.camera.getWidth(), 0);
        assertEquals(800, resources.camera.getHeight(), 0);
        assertEquals(SceneType.SCENE_SPLASH, scene().getSceneType());
        assertSame(scene(), activity.getEngine().getScene());
        assertTrue(resources.splashRegion.getTexture().isLoadedToHardware());

        idle(1100);
        assertEquals(SceneType.SCENE_SPLASH_LOGO, scene().getSceneType());
        assertSame(scene(), activity.getEngine().getScene());
        // After the switch unloadSplashScreen leaves the field null, not just the texture
        // unloaded.
        assertNull(resources.splashRegion);
        assertTrue(resources.sCircle.getTexture().isLoadedToHardware());
        assertTrue(resources.sAdIcon2.getTexture().isLoadedToHardware());
        assertEquals(300, resources.sCircle.getWidth(), 0);
        assertEquals(80, resources.sSoundRegion.getHeight(), 0);
        assertNotNull(resources.dieSound);
        assertNotNull(resources.winSound);
        assertNotNull(resources.clickSound);
        assertNotNull(resources.fTitle);
        assertNotNull(resources.fLoading);
        // With no saved image the server flag stays false and no textureRegion is made;
        // freshProcess nulled it beforehand, so an earlier test cannot leave one behind.
        assertFalse(UserData.getInstance().getServer());
        assertNull(resources.textureRegion);
    }

    @Test
    public void savedImageSetsTheServerFlagAndItsRegion() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "saved_images");
        // The folder exists before launch, and the file is written before the 1100 ms idle, so it
        // is in place when the start-screen loader runs at the switch.
        folder.mkdirs();
        launch();
        // The game's own asset doulike.png serves as the saved image; its 440 x 300 size is what
        // the region checks below expect.
        try (InputStream in = activity.getAssets().open("gfx/menu/doulike.png");
             OutputStream out = new FileOutputStream(new File(folder, "a1.png"))) {
            in.transferTo(out);
        }
        idle(1100);
        assertTrue(UserData.getInstance().getServer());
        assertTrue(prefs().getBoolean("server", false));
        assertEquals(440, ResourcesManager.getInstance().textureRegion.getWidth(), 0);
        assertEquals(300, ResourcesManager.getInstance().textureRegion.getHeight(), 0);
        assertTrue(ResourcesManager.getInstance().textureRegion.getTexture().isLoadedToHardware());
    }
}
