// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); there is no ad server here.
package com.google.android.gms.ads;

/** Hears an ad's events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
