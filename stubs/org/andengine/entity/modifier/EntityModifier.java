/*
 * Stand-in for AndEngine's entity modifier base (AndEngine is served by no registry here): runs
 * over time on an entity; onModifierStarted comes on its first update, onModifierFinished when
 * it completes.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public abstract class EntityModifier {
    protected boolean mFinished;
    private boolean mStarted;

    public boolean isFinished() {
        return mFinished;
    }

    /** Advances by pSecondsElapsed and returns the seconds left over once it has finished. */
    public float onUpdate(float pSecondsElapsed, IEntity pItem) {
        if (mFinished) {
            return pSecondsElapsed;
        }
        if (!mStarted) {
            mStarted = true;
            onModifierStarted(pItem);
        }
        float left = onManagedUpdate(pSecondsElapsed, pItem);
        if (mFinished) {
            onModifierFinished(pItem);
        }
        return left;
    }

    protected abstract float onManagedUpdate(float pSecondsElapsed, IEntity pItem);

    public void reset() {
        mStarted = false;
        mFinished = false;
    }

    protected void onModifierStarted(IEntity pItem) {
    }

    protected void onModifierFinished(IEntity pItem) {
    }
}
