/*
 * Stand-in for AndEngine's FileBitmapTextureAtlasSource (AndEngine is served by no registry
 * here): reads the size of an image file.
 */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.BitmapFactory;

import java.io.File;

public class FileBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
    private final int mWidth, mHeight;

    private FileBitmapTextureAtlasSource(int pWidth, int pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    /**
     * Keeps the image's size but not the file, unlike AndEngine's source.
     */
    public static FileBitmapTextureAtlasSource create(File pFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pFile.getPath(), options);
        return new FileBitmapTextureAtlasSource(options.outWidth, options.outHeight);
    }

    public int getTextureWidth() {
        return mWidth;
    }

    public int getTextureHeight() {
        return mHeight;
    }
}
