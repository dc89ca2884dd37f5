/*
 * Stand-in for Facebook Audience Network's InterstitialAd (no registry here serves it, and no ad
 * network is reachable): loads are accepted and change nothing, so no ad is ever loaded.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context pContext, String pPlacementId) {
    }

    /**
     * Fetches nothing; Audience Network's loads an ad.
     */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
