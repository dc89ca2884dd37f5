/*
 * Stand-in for AndEngine's EaseQuintIn (AndEngine is served by no registry here): the usual formula.
 */
package org.andengine.util.modifier.ease;

public class EaseQuintIn implements IEaseFunction {
    private static final EaseQuintIn INSTANCE = new EaseQuintIn();

    public static EaseQuintIn getInstance() {
        return INSTANCE;
    }

    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration;
        return (float) Math.pow(t, 5);
    }
}
