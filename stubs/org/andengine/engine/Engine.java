/*
 * Stand-in for AndEngine's Engine (AndEngine is served by no registry here; no OpenGL, nothing is
 * drawn): a frame loop on the main Looper that passes the real elapsed seconds to the scene, and
 * touches on the view mapped to camera units (y up) and handed to the scene.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
    private static final long FRAME_MILLISECONDS = 16;

    private final Camera mCamera;
    private final SoundManager mSoundManager = new SoundManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Scene mScene;
    private long mLastTickMillis;

    /**
     * Frames run on the main Looper about every 16 ms, unlike AndEngine's Engine, which updates on
     * its own update thread.
     */
    private final Runnable mFrame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis();
            onUpdate((now - mLastTickMillis) / 1000f);
            mLastTickMillis = now;
            mHandler.postDelayed(this, FRAME_MILLISECONDS);
        }
    };

    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public void start() {
        mLastTickMillis = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mFrame);
        mHandler.postDelayed(mFrame, FRAME_MILLISECONDS);
    }

    public void stop() {
        mHandler.removeCallbacks(mFrame);
    }

    public void onUpdate(float pSecondsElapsed) {
        if (mScene != null) {
            mScene.onUpdate(pSecondsElapsed);
        }
    }

    public boolean onTouch(View pView, MotionEvent pMotionEvent) {
        if (mScene == null) {
            return false;
        }
        // The camera's position is not used, so touches map as if the camera sat at the origin;
        // AndEngine's camera offsets touches by its position.
        float x = pMotionEvent.getX() * mCamera.getWidth() / pView.getWidth();
        float y = mCamera.getHeight() - pMotionEvent.getY() * mCamera.getHeight() / pView.getHeight();
        return mScene.onSceneTouchEvent(new TouchEvent(x, y, pMotionEvent.getActionMasked()));
    }

    public Scene getScene() {
        return mScene;
    }

    public void setScene(Scene pScene) {
        mScene = pScene;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }
}
