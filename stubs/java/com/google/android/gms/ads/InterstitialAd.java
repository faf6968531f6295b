// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads); there is no ad server here.
// A load answers as the SDK does offline: no fill, isLoaded() false. Only a test's call to
// fillNextLoadForTest makes the next load fill; show() then ends with onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad. */
public class InterstitialAd {
    private static boolean fillNext;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Makes the next loadAd() fill (tests only). */
    public static void fillNextLoadForTest() {
        fillNext = true;
    }

    /**
     * The ID is ignored here, while the SDK throws if loadAd is called before an ID is set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean fill = fillNext;
        fillNext = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(new LoadAdError("No fill"));
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
