/*
 * Holds the one live scene and runs each switch in a fixed order: load the next scene's resources,
 * build it, set it on the engine and record it as current, then dispose of and unload what the
 * previous scene used. The start-screen scene is built once and shown again later, while the level
 * scene is rebuilt on every entry and after every run. GameActivity forwards its events to
 * currentScene, so every switch must end by setting it.
 */
package com.garletro.twistyball.manager;

import com.garletro.twistyball.base.BaseScene;
import com.garletro.twistyball.scene.MainMenuScene;
import com.garletro.twistyball.scene.SplashLogoScene;
import com.garletro.twistyball.scene.SplashScene;

import org.andengine.engine.Engine;

/**
 * Singleton that switches scenes: the splash, then the start screen (splash logo), then the level
 * (SCENE_MENU), which back leaves for the start screen again.
 */
public class SceneManager {
    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private BaseScene splashScene;
    private BaseScene splashLogoScene;
    private BaseScene menuScene;

    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final SceneManager INSTANCE = new SceneManager();

    private BaseScene currentScene;

    public enum SceneType {
        SCENE_SPLASH,
        SCENE_SPLASH_LOGO,
        SCENE_MENU,
    }

    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    private void setScene(Engine engine, BaseScene scene) {
        // Keeps the engine's scene and currentScene in step; createSplashScene alone sets the
        // field directly, because the activity returns that scene to the engine itself.
        engine.setScene(scene);
        currentScene = scene;
    }

    /**
     * The first scene of a start. Menu resources are made anew for each start's engine, so an
     * earlier start's level scene is forgotten.
     */
    public BaseScene createSplashScene() {
        // splashRegion has to be loaded before SplashScene's createScene reads it.
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        // Null sends the next loadMenuScene down the full loadMenuResources branch rather than
        // only reloading textures.
        menuScene = null;
        return splashScene;
    }

    /**
     * The splash scene calls this once it has shown.
     */
    public void loadSplashLogoScene(Engine mEngine) {
        // The new scene is set on the engine before the splash is disposed and its texture
        // unloaded, so the engine is never left drawing a scene whose resources are gone.
        ResourcesManager.getInstance().loadSplashLogoResources();
        splashLogoScene = new SplashLogoScene();
        setScene(mEngine, splashLogoScene);
        splashScene.disposeScene();
        splashScene = null;
        ResourcesManager.getInstance().unloadSplashScreen();
    }

    /**
     * Play on the start screen. Menu resources are made the first time and reloaded after that.
     */
    public void loadMenuScene(Engine mEngine) {
        // The start-screen scene stays built while its textures are unloaded;
        // loadSplashLogoSceneFromMenu reloads them before showing it again.
        ResourcesManager.getInstance().unloadSplashLogoTextures();
        if (menuScene == null) {
            ResourcesManager.getInstance().loadMenuResources();
        } else {
            ResourcesManager.getInstance().loadMenuTextures();
        }
        // A new level scene is built even when one exists; the old one is not disposed here,
        // because loadSplashLogoSceneFromMenu already disposed it on the way out.
        menuScene = new MainMenuScene();
        setScene(mEngine, menuScene);
    }

    /**
     * Back in the level leaves it for the start screen.
     */
    public void loadSplashLogoSceneFromMenu(Engine mEngine) {
        // Needs a level scene from an earlier loadMenuScene, and relies on splashLogoScene still
        // being the instance built at start.
        menuScene.disposeScene();
        ResourcesManager.getInstance().unloadMenuTextures();
        ResourcesManager.getInstance().loadSplashLogoTextures();
        setScene(mEngine, splashLogoScene);
    }

    /**
     * A run has ended: the level scene is made anew and picks its level from best.
     */
    public void loadMenuSceneFromSelf(Engine mEngine) {
        // Textures stay loaded and only the scene object is rebuilt, which also lets RulesTest
        // reopen any level just by setting best first.
        menuScene.disposeScene();
        menuScene = new MainMenuScene();
        setScene(mEngine, menuScene);
    }

    //---------------------------------------------
    // GETTERS AND SETTERS
    //---------------------------------------------

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }
}
