/*
 * Stand-in for Unity Ads (no registry here serves it, and no ad network is reachable): no ad is
 * ever ready.
 */
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    /**
     * Always false, unlike Unity's once an ad loads.
     */
    public static boolean isReady() {
        return false;
    }

    public static void show(Activity pActivity) {
    }
}
