/*
 * Starts the engine and passes Android events on to whichever scene SceneManager holds as current.
 * AndEngine calls onCreateEngineOptions, then onCreateResources, then onCreateScene, so the camera
 * built in the first hook is the one handed to ResourcesManager in the second. Back, pause,
 * resume, activity results and destroy all read getCurrentScene with no null check, so a current
 * scene must already exist when they arrive; createSplashScene sets it during the third hook.
 */
package com.garletro.twistyball;

import android.content.Intent;
import android.view.KeyEvent;

import com.garletro.twistyball.extras.UserData;
import com.garletro.twistyball.manager.ResourcesManager;
import com.garletro.twistyball.manager.SceneManager;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The start. The scenes lay out a 450 x 800 world; the splash comes first.
 */
public class GameActivity extends SimpleBaseGameActivity {
    private static final int CAMERA_WIDTH = 450;
    private static final int CAMERA_HEIGHT = 800;

    private BoundCamera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Kept in a field because onCreateResources hands this same camera instance to
        // ResourcesManager, which the scenes then use.
        camera = new BoundCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // True asks for full screen; RatioResolutionPolicy keeps the 450:800 aspect ratio on every
        // screen, scaling the view to fit rather than stretching it.
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
    }

    @Override
    protected void onCreateResources() {
        // Scenes copy the manager's fields, and the splash-logo loader writes through UserData,
        // so both come before any load.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        UserData.getInstance().init(this);
    }

    @Override
    protected Scene onCreateScene() {
        return SceneManager.getInstance().createSplashScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so Android never finishes the activity on its own; the scene decides
        // instead, for example the start screen finishes the activity while the level returns to
        // the start screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SceneManager.getInstance().getCurrentScene().onPauseScene();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SceneManager.getInstance().getCurrentScene().onResumeScene();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SceneManager.getInstance().getCurrentScene().onResultScene(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scene is told only after super has run the engine's own teardown.
        SceneManager.getInstance().getCurrentScene().onDestroyScene();
    }
}
