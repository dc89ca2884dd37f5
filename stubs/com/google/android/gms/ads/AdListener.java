/*
 * Stand-in for AdMob's AdListener (no registry here serves it): never called, as no ad loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
