/*
 * Stand-in for AndEngine's Text (AndEngine is served by no registry here; nothing is drawn, so a
 * text has no size).
 */
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Shape {
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, 0);
        mText = pText;
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * No length limit, unlike AndEngine's Text, which throws when new text exceeds the character
     * count it was built with.
     */
    public void setText(CharSequence pText) {
        mText = pText;
    }
}
