/*
 * Fades the splash sprite from transparent to opaque and, once the fade ends, calls
 * SceneManager.loadSplashLogoScene, which also disposes of this scene and unloads its texture.
 * Nothing else triggers the switch, so its timing is exactly that of the modifier, which is why
 * the tests wait 1100 ms.
 */
package com.garletro.twistyball.scene;

import android.content.Intent;

import com.garletro.twistyball.base.BaseScene;
import com.garletro.twistyball.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.sprite.AnimatedSprite;

/**
 * Shows splashRegion while it fades in, then hands over to the start screen by itself.
 */
public class SplashScene extends BaseScene {

    @Override
    public void createScene() {
        AnimatedSprite splash = new AnimatedSprite(225, 400, resourcesManager.splashRegion, vbom);
        // AlphaModifier(1, 0, 1) is a one-second fade from alpha 0 to 1; onModifierFinished runs
        // once, at its end.
        splash.registerEntityModifier(new AlphaModifier(1, 0, 1) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                SceneManager.getInstance().loadSplashLogoScene(engine);
            }
        });
        this.attachChild(splash);
    }

    @Override
    public void onBackKeyPressed() {
        // The start screen comes by itself.
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    /**
     * Empty, so the sprite stays attached; SceneManager drops its reference to this scene and
     * unloads the region right after this call.
     */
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
