/*
 * Stand-in for AndEngine's ScreenOrientation (AndEngine is served by no registry here; the
 * manifest fixes the orientation).
 */
package org.andengine.engine.options;

public enum ScreenOrientation {
    /**
     * Only PORTRAIT_FIXED exists here; AndEngine's enum also has landscape and sensor values.
     */
    PORTRAIT_FIXED
}
