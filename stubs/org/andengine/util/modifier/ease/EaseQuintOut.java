/*
 * Stand-in for AndEngine's EaseQuintOut (AndEngine is served by no registry here): the usual formula.
 */
package org.andengine.util.modifier.ease;

public class EaseQuintOut implements IEaseFunction {
    private static final EaseQuintOut INSTANCE = new EaseQuintOut();

    public static EaseQuintOut getInstance() {
        return INSTANCE;
    }

    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration;
        return 1 + (float) Math.pow(t - 1, 5);
    }
}
