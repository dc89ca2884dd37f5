/*
 * Stand-in for AppLovin's AppLovinInterstitialAd (no registry here serves it, and no ad network
 * is reachable): no ad is ever ready.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

public class AppLovinInterstitialAd {

    /**
     * Always false; AppLovin's reports a preloaded ad.
     */
    public static boolean isAdReadyToDisplay(Context pContext) {
        return false;
    }

    public static void show(Activity pActivity) {
    }
}
