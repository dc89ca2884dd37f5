/*
 * Stand-in for AndEngine's TextureManager (AndEngine is served by no registry here; textures go
 * to no GPU, so it holds nothing).
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
