/*
 * Stand-in for AndEngine's EaseExponentialIn (AndEngine is served by no registry here): the usual formula.
 */
package org.andengine.util.modifier.ease;

public class EaseExponentialIn implements IEaseFunction {
    private static final EaseExponentialIn INSTANCE = new EaseExponentialIn();

    public static EaseExponentialIn getInstance() {
        return INSTANCE;
    }

    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration;
        return t == 0 ? 0 : (float) Math.pow(2, 10 * (t - 1));
    }
}
