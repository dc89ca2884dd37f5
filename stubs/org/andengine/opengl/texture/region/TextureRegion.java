/*
 * Stand-in for AndEngine's TextureRegion (AndEngine is served by no registry here): a texture and
 * the size of the part used.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final ITexture mTexture;
    private final float mWidth, mHeight;

    public TextureRegion(ITexture pTexture, float pWidth, float pHeight) {
        mTexture = pTexture;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public ITexture getTexture() {
        return mTexture;
    }
}
