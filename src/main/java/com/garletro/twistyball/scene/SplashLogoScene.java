/*
 * Builds the start screen on a light grey background, with a logo sprite above a play button whose
 * release hands over to SceneManager.loadMenuScene. Every lifecycle hook is empty, so the scene
 * holds no state to pause, save or dispose. SceneManager keeps this one instance and shows it
 * again when back leaves the level, so nothing here may depend on being freshly built.
 */
package com.garletro.twistyball.scene;

import android.content.Intent;

import com.garletro.twistyball.base.BaseScene;
import com.garletro.twistyball.manager.SceneManager;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The start screen: the logo and a play button that opens the level. Back here leaves the game.
 */
public class SplashLogoScene extends BaseScene {

    @Override
    public void createScene() {
        // Each channel is 245/255, about 0.96, because Background takes colour components from 0
        // to 1.
        setBackground(new Background(245f / 255f, 245f / 255f, 245f / 255f));
        // Positions are sprite centres in a y-up world; x 225 is the middle of the 450-wide
        // camera.
        this.attachChild(new AnimatedSprite(225, 520, resourcesManager.sCircle, vbom));

        AnimatedSprite play = new AnimatedSprite(225, 250, resourcesManager.sCircleButton, vbom) {
            public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Both the down and the up event reach this handler and both are consumed, but
                // only the release acts, so one tap opens the level once.
                if (pTouchEvent.isActionUp()) {
                    SceneManager.getInstance().loadMenuScene(engine);
                }
                return true;
            }
        };
        this.registerTouchArea(play);
        this.attachChild(play);
    }

    @Override
    public void onBackKeyPressed() {
        activity.finish();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH_LOGO;
    }

    @Override
    public void disposeScene() {
    }

    @Override
    public void onDestroyScene() {
    }

    @Override
    public void onPauseScene() {
    }

    @Override
    public void onResumeScene() {
    }

    @Override
    public boolean onResultScene(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
