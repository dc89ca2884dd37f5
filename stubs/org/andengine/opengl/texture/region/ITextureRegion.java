/*
 * Stand-in for AndEngine's ITextureRegion (AndEngine is served by no registry here).
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
    float getWidth();

    float getHeight();

    ITexture getTexture();
}
