/*
 * Stand-in for AdMob's InterstitialAd (no registry here serves it, and no ad network is
 * reachable): loads are accepted and change nothing, so no ad is ever loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context pContext) {
    }

    public void setAdUnitId(String pAdUnitId) {
    }

    public void setAdListener(AdListener pAdListener) {
    }

    /**
     * Requests nothing; AdMob's loads an ad, then isLoaded returns true.
     */
    public void loadAd(AdRequest pAdRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
