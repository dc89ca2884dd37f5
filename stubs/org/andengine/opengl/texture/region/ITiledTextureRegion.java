/*
 * Stand-in for AndEngine's ITiledTextureRegion (AndEngine is served by no registry here): a
 * region of equal tiles; its width and height are one tile's.
 */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
    ITiledTextureRegion deepCopy();
}
