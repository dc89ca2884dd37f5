/*
 * Stand-in for Chartboost (no registry here serves it, and no ad network is reachable): caching is
 * accepted and changes nothing, so no interstitial is ever there.
 */
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {

    public static void onStart(Activity pActivity) {
    }

    /**
     * Fetches nothing; Chartboost's caches one for hasInterstitial.
     */
    public static void cacheInterstitial(String pLocation) {
    }

    public static boolean hasInterstitial(String pLocation) {
        return false;
    }

    public static void showInterstitial(String pLocation) {
    }
}
