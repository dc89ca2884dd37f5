/*
 * Stand-in for AndEngine's ParallelEntityModifier (AndEngine is served by no registry here): runs
 * its modifiers together and ends with the longest.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class ParallelEntityModifier extends EntityModifier {
    private final EntityModifier[] mModifiers;

    public ParallelEntityModifier(EntityModifier... pModifiers) {
        mModifiers = pModifiers;
    }

    @Override
    protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
        float left = pSecondsElapsed;
        boolean finished = true;
        for (EntityModifier modifier : mModifiers) {
            left = Math.min(left, modifier.onUpdate(pSecondsElapsed, pItem));
            finished &= modifier.isFinished();
        }
        mFinished = finished;
        return left;
    }

    @Override
    public void reset() {
        super.reset();
        for (EntityModifier modifier : mModifiers) {
            modifier.reset();
        }
    }
}
