/*
 * Stand-in for AndEngine's single-value span modifier (AndEngine is served by no registry here):
 * a value going from one number to another over a duration, linear or eased.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class SingleValueSpanEntityModifier extends EntityModifier {
    private final float mDuration, mFromValue, mToValue;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;

    public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue, IEaseFunction pEaseFunction) {
        mDuration = pDuration;
        mFromValue = pFromValue;
        mToValue = pToValue;
        mEaseFunction = pEaseFunction;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float remaining = mDuration - mSecondsElapsed;
        float left = 0;
        if (pSecondsElapsed >= remaining) {
            mSecondsElapsed = mDuration;
            mFinished = true;
            left = pSecondsElapsed - remaining;
        } else {
            mSecondsElapsed += pSecondsElapsed;
        }
        float percentage = mEaseFunction == null ? mSecondsElapsed / mDuration
                : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
        onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
        return left;
    }

    protected abstract void onSetValue(IEntity pItem, float pValue);

    @Override
    public void reset() {
        super.reset();
        mSecondsElapsed = 0;
    }
}
