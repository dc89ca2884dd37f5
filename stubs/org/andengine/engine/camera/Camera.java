/*
 * Stand-in for AndEngine's Camera (AndEngine is served by no registry here): the part of the
 * world the screen shows.
 */
package org.andengine.engine.camera;

public class Camera {
    private final float mWidth, mHeight;

    /**
     * pX and pY are dropped, unlike AndEngine's Camera, which keeps them as its position.
     */
    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
