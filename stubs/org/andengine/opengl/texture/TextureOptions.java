/*
 * Stand-in for AndEngine's TextureOptions (AndEngine is served by no registry here; nothing is
 * drawn, so the options are names only).
 */
package org.andengine.opengl.texture;

public class TextureOptions {
    /**
     * These carry no filter settings here.
     */
    public static final TextureOptions DEFAULT = new TextureOptions();
    public static final TextureOptions BILINEAR = new TextureOptions();
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
