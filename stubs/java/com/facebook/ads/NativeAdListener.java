// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad server here.
package com.facebook.ads;

/** Hears how a native ad's load went. */
public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
