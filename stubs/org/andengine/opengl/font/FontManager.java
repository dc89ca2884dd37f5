/*
 * Stand-in for AndEngine's FontManager (AndEngine is served by no registry here; fonts go to no
 * GPU, so it holds nothing).
 */
package org.andengine.opengl.font;

public class FontManager {
}
