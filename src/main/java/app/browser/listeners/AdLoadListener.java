/*
 * Fills the native ad slot of a DownloadActivity from Audience Network callbacks, working through
 * the activity's shared fields nativeAd, nativeAdLayout, adContainer and container. A failed load
 * hides both ad views. A load that matches activity.nativeAd inflates the small ad layout, fills
 * it from the ad's metadata and registers it with the NativeAd. activity.nativeAd must already
 * hold the requested ad when the callback arrives, or the slot stays empty.
 */
package app.browser.listeners;

import android.view.LayoutInflater;
import android.view.View;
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
import com.obdenex.indianfastbrowser.Activity.DownloadActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;
import java.util.List;

public class AdLoadListener implements NativeAdListener {
    public final DownloadActivity activity;

    public AdLoadListener(final DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Both ad views are hidden, so no empty frame is left on screen after a failed load.
        activity.nativeAdLayout.setVisibility(View.GONE);
        activity.adContainer.setVisibility(View.GONE);
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Visibility changes before the identity check, so even a callback for another ad shows
        // nativeAdLayout and hides adContainer.
        activity.nativeAdLayout.setVisibility(View.VISIBLE);
        activity.adContainer.setVisibility(View.GONE);

        NativeAd nativeAd = activity.nativeAd;
        // Check if ad is the same one that we asked to show
        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        // Inflate Native Ad into Container
        LinearLayout container = activity.container = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_small, activity.nativeAdLayout, false);
        // The layout was inflated with attachToRoot false, so the LinearLayout root can be cast
        // and kept in activity.container; it is attached here instead.
        activity.nativeAdLayout.addView(container);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = activity.container.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdLayout);
        // Whatever the layout puts in the choices slot is removed, so the AdOptionsView is that
        // slot's only child, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.container.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.container.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = activity.container.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.container.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.container.findViewById(R.id.native_ad_call_to_action);
        MediaView nativeAdMedia = activity.container.findViewById(R.id.native_ad_media);


        // The media view is hidden but is still passed to registerViewForInteraction below, so the
        // ad shows as icon and text only.
        nativeAdMedia.setVisibility(View.GONE);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(activity.container, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
