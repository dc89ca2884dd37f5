/*
 * Stand-in for AndEngine's RatioResolutionPolicy (AndEngine is served by no registry here; the
 * engine's view fills the screen and touches are scaled to the camera).
 */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy implements IResolutionPolicy {

    /**
     * Both ratios are ignored; AndEngine's policy sizes the view to keep this ratio.
     */
    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
    }
}
