/*
 * Stand-in for AndEngine's TextureRegionFactory (AndEngine is served by no registry here): a
 * region the size of its source image.
 */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegionFactory {

    /**
     * Position and rotation are ignored; only the size is kept.
     */
    public static TextureRegion createFromSource(BitmapTextureAtlas pTexture, IBitmapTextureAtlasSource pTextureSource, int pTextureX, int pTextureY, boolean pRotated) {
        return new TextureRegion(pTexture, pTextureSource.getTextureWidth(), pTextureSource.getTextureHeight());
    }
}
