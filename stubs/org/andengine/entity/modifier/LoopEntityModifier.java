/*
 * Stand-in for AndEngine's LoopEntityModifier (AndEngine is served by no registry here): repeats
 * its modifier forever.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
    private final EntityModifier mModifier;

    public LoopEntityModifier(EntityModifier pModifier) {
        mModifier = pModifier;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float left = pSecondsElapsed;
        do {
            left = mModifier.onUpdate(left, pItem);
            if (mModifier.isFinished()) {
                mModifier.reset();
            }
        } while (left > 0);
        return 0;
    }
}
