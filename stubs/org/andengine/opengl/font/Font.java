/*
 * Stand-in for AndEngine's Font (AndEngine is served by no registry here; nothing is drawn): a
 * typeface.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

/**
 * load() only sets a flag, whereas AndEngine's uploads the texture.
 */
public class Font {
    private final Typeface mTypeface;
    private boolean mLoaded;

    public Font(Typeface pTypeface) {
        mTypeface = pTypeface;
    }

    public void load() {
        mLoaded = true;
    }
}
