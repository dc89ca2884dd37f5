/*
 * Abstract base for the game's scenes: the constructor copies the engine, activity, vertex buffer
 * manager and camera from the ResourcesManager singleton, then calls createScene so each subclass
 * builds its content as it is constructed. The other abstract methods are hooks for the back key,
 * pause and resume, activity results and disposal.
 */
package com.garletro.twistyball.base;

import android.app.Activity;
import android.content.Intent;

import com.garletro.twistyball.manager.ResourcesManager;
import com.garletro.twistyball.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene   {
    protected Engine engine;
    protected Activity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected BoundCamera camera;

    
    
    //---------------------------------------------
    // CONSTRUCTOR
    //---------------------------------------------
    
    public BaseScene()  {
        // ResourcesManager.prepareManager must have run first, or all four copied references are
        // null.
        this.resourcesManager = ResourcesManager.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;
        this.camera = resourcesManager.camera;
        // Runs before any subclass field initializer or constructor body, so createScene can rely
        // only on the fields copied above.
        createScene();
    }
    
    //---------------------------------------------
    // ABSTRACTION
    //---------------------------------------------    
    
    public abstract void createScene();
    public abstract void onBackKeyPressed();
    public abstract SceneManager.SceneType getSceneType();
    public abstract void disposeScene();
    public abstract void onDestroyScene();
    public abstract void onPauseScene();
    public abstract void onResumeScene();
    public abstract boolean onResultScene(int requestCode, int resultCode, Intent data);
    
    
}
