/*
 * Reacts to interstitial ad events for the browser activity. Failures, clicks and closes are
 * logged. Closing the ad makes the activity load the next interstitial and then open its thanks
 * screen.
 */
package app.browser.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class BrowserAdListener extends AdListener {
    public final BrowserActivity activity;

    public BrowserAdListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only a fixed log line is written; the details in loadAdError are not recorded, and the
        // base handler still runs.
        Log.e("gggggggggggggggggg", "onAdFailedToLoad....  ");
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.e("gggggggggggggggggg", "onAdClicked....  ");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.e("gggggggggggggggggg", "onAdClosed....  ");
        this.activity.loadInterstitialAd();
        this.activity.openThanksScreen();
    }
}
