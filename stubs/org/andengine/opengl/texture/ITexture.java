/*
 * Stand-in for AndEngine's ITexture (AndEngine is served by no registry here): a texture that is
 * loaded or not.
 */
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();

    boolean isLoadedToHardware();
}
