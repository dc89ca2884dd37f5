/*
 * Stand-in for AndEngine's ITextureAtlasBuilder (AndEngine is served by no registry here).
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T> {

    class TextureAtlasBuilderException extends Exception {
    }
}
