package app.browser.listeners;

import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;

/**
 * Fills the advanced settings screen's native ad slot once the ad loads, or hides it on failure.
 */
public class AdvanceAdLoadListener extends SettingAdLoadListener {

    public AdvanceAdLoadListener(Setting_Adavance advanceActivity) {
        // Reads the activity's ad fields now, so they must be set before this listener is built.
        super(advanceActivity, advanceActivity.nativeAd, advanceActivity.nativeAdLayout, advanceActivity.adContainer);
    }
}
