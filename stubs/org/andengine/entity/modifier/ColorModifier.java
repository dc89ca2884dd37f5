/*
 * Stand-in for AndEngine's ColorModifier (AndEngine is served by no registry here): changes the
 * entity's red, green and blue from one colour to another over time.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.adt.color.Color;

public class ColorModifier extends SingleValueSpanEntityModifier {
    private final Color mFromColor, mToColor;

    public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
        super(pDuration, 0, 1, null);
        mFromColor = pFromColor;
        mToColor = pToColor;
    }

    @Override
    protected void onSetValue(IEntity pItem, float pValue) {
        pItem.setColor(mFromColor.getRed() + (mToColor.getRed() - mFromColor.getRed()) * pValue,
                mFromColor.getGreen() + (mToColor.getGreen() - mFromColor.getGreen()) * pValue,
                mFromColor.getBlue() + (mToColor.getBlue() - mFromColor.getBlue()) * pValue);
    }
}
