/*
 * Stand-in for AndEngine's Background (AndEngine is served by no registry here): a colour only.
 */
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background {
    private final Color mColor = new Color(0, 0, 0, 1);

    public Background(float pRed, float pGreen, float pBlue) {
        setColor(pRed, pGreen, pBlue);
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(float pRed, float pGreen, float pBlue) {
        mColor.set(pRed, pGreen, pBlue, 1);
    }
}
