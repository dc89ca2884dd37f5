/*
 * Stand-in for Vungle's VunglePub (no registry here serves it, and no ad network is reachable):
 * set-up, pause and resume are accepted and change nothing.
 */
package com.vungle.publisher;

import android.content.Context;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    /**
     * Ignores both arguments; Vungle's init starts its SDK.
     */
    public void init(Context pContext, String pAppId) {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
