/*
 * Stand-in for AndEngine's SequenceEntityModifier (AndEngine is served by no registry here): runs
 * its modifiers one after another, handing on the time left over.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {
    private final EntityModifier[] mModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(EntityModifier... pModifiers) {
        mModifiers = pModifiers;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float left = pSecondsElapsed;
        do {
            left = mModifiers[mCurrentIndex].onUpdate(left, pItem);
            if (mModifiers[mCurrentIndex].isFinished() && ++mCurrentIndex == mModifiers.length) {
                mFinished = true;
            }
        } while (left > 0 && !mFinished);
        return left;
    }

    @Override
    public void reset() {
        super.reset();
        mCurrentIndex = 0;
        for (EntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
