/*
 * Stand-in for AndEngine's BitmapTextureAtlas (AndEngine is served by no registry here): keeps a
 * loaded flag only.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
    private boolean mLoadedToHardware;

    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
    }

    /**
     * Marks the atlas loaded at once, whereas AndEngine's waits for the GL thread.
     */
    public void load() {
        mLoadedToHardware = true;
    }

    public void unload() {
        mLoadedToHardware = false;
    }

    public boolean isLoadedToHardware() {
        return mLoadedToHardware;
    }
}
