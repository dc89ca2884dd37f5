/*
 * Stand-in for AndEngine's TiledTextureRegion (AndEngine is served by no registry here): an image
 * cut into columns x rows equal tiles.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int mTileCount;

    public TiledTextureRegion(ITexture pTexture, float pTileWidth, float pTileHeight, int pTileCount) {
        super(pTexture, pTileWidth, pTileHeight);
        mTileCount = pTileCount;
    }

    public int getTileCount() {
        return mTileCount;
    }

    public ITiledTextureRegion deepCopy() {
        return new TiledTextureRegion(getTexture(), getWidth(), getHeight(), mTileCount);
    }
}
