/*
 * Stand-in for AndEngine's IEaseFunction (AndEngine is served by no registry here).
 */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    /** The eased fraction, 0 to 1 (elastic ones overshoot), of a span pDuration long. */
    float getPercentage(float pSecondsElapsed, float pDuration);
}
