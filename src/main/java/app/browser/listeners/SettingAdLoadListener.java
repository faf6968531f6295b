package app.browser.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.obdenex.indianfastbrowser.Activity.SettingActivity;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

import app.common.util.helpers.NativeAdViews;

/**
 * Fills the settings screen's native ad slot once the ad loads, or hides it on failure.
 */
public class SettingAdLoadListener implements NativeAdListener {
    public final SettingActivity settingActivity;

    public SettingAdLoadListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        settingActivity.nativeAdLayout.setVisibility(View.GONE);
        settingActivity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        settingActivity.adContainer.setVisibility(View.GONE);
        settingActivity.nativeAdLayout.setVisibility(View.VISIBLE);
        NativeAd nativeAd = settingActivity.nativeAd;
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        nativeAd.unregisterView();
        settingActivity.unusedLayout = (LinearLayout) LayoutInflater.from(settingActivity).inflate(R.layout.fb_native, settingActivity.nativeAdLayout, false);
        settingActivity.nativeAdLayout.addView(settingActivity.unusedLayout);
        LinearLayout adChoicesContainer = settingActivity.unusedLayout.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(settingActivity, nativeAd, settingActivity.nativeAdLayout), 0);
        AdIconView nativeAdIcon = settingActivity.unusedLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = settingActivity.unusedLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = settingActivity.unusedLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(layoutParams);
        TextView nativeAdSocialContext = settingActivity.unusedLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = settingActivity.unusedLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = settingActivity.unusedLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = settingActivity.unusedLayout.findViewById(R.id.native_ad_call_to_action);
        int visibility = NativeAdViews.hasAllTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(settingActivity.unusedLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
