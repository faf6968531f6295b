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
import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

import app.common.util.helpers.NativeAdViews;

/**
 * Fills the advanced settings screen's native ad slot once the ad loads, or hides it on failure.
 */
public class AdvanceAdLoadListener implements NativeAdListener {
    public final Setting_Adavance advanceActivity;

    public AdvanceAdLoadListener(Setting_Adavance advanceActivity) {
        this.advanceActivity = advanceActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        advanceActivity.nativeAdLayout.setVisibility(View.GONE);
        advanceActivity.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        advanceActivity.adContainer.setVisibility(View.GONE);
        advanceActivity.nativeAdLayout.setVisibility(View.VISIBLE);
        NativeAd nativeAd = advanceActivity.nativeAd;
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        nativeAd.unregisterView();
        advanceActivity.unusedLayout = (LinearLayout) LayoutInflater.from(advanceActivity).inflate(R.layout.fb_native, advanceActivity.nativeAdLayout, false);
        advanceActivity.nativeAdLayout.addView(advanceActivity.unusedLayout);
        LinearLayout adChoicesContainer = advanceActivity.unusedLayout.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(new AdOptionsView(advanceActivity, nativeAd, advanceActivity.nativeAdLayout), 0);
        AdIconView nativeAdIcon = advanceActivity.unusedLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = advanceActivity.unusedLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = advanceActivity.unusedLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(layoutParams);
        TextView nativeAdSocialContext = advanceActivity.unusedLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = advanceActivity.unusedLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = advanceActivity.unusedLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = advanceActivity.unusedLayout.findViewById(R.id.native_ad_call_to_action);
        int visibility = NativeAdViews.hasAllTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(advanceActivity.unusedLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
