/*
 * Stand-in for AndEngine's IResolutionPolicy (AndEngine is served by no registry here).
 */
package org.andengine.engine.options.resolutionpolicy;

/**
 * Declares no methods, unlike AndEngine's interface, which measures the render view.
 */
public interface IResolutionPolicy {
}
