/*
 * Stand-in for AndEngine's TiledTextureRegion (AndEngine is served by no registry here): an image
 * cut into columns x rows equal tiles.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    /**
     * Holds one tile's size only, with no per-tile list.
     */
    public TiledTextureRegion(ITexture pTexture, float pTileWidth, float pTileHeight) {
        super(pTexture, pTileWidth, pTileHeight);
    }

    public ITiledTextureRegion deepCopy() {
        return new TiledTextureRegion(getTexture(), getWidth(), getHeight());
    }
}
