/*
 * Stand-in for AndEngine's BlackPawnTextureAtlasBuilder (AndEngine is served by no registry here;
 * nothing is packed).
 */
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {

    /**
     * Spacing and padding are ignored here.
     */
    public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
    }
}
