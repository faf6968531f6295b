/*
 * Handles the native ad lifecycle for the settings display screen and builds the ad's view inside
 * that activity's native ad layout. On an error, both the native layout and the ad container are
 * hidden. On a load, the container is hidden and the native layout is shown. Only when the loaded
 * ad is the activity's current nativeAd is an fb_native layout inflated, filled from the ad's
 * metadata and registered with the ad for taps. The activity must assign nativeAd before the load
 * completes, or the identity check returns early.
 */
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
import com.facebook.ads.NativeAdListener;
import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;
import java.util.List;

public class DisplayAdListener implements NativeAdListener {

    public final Setting_Display settingsDisplay;

    public DisplayAdListener(Setting_Display settingsDisplay) {
        this.settingsDisplay=settingsDisplay;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Logs the failing ad and its message, then hides both ad areas so that no empty slot is
        // left on screen.
        Log.e("eeeeeeeeeeeeeeeee", "onError....ad.....    " + ad);
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        settingsDisplay.nativeAdLayout.setVisibility(View.GONE);
        settingsDisplay.adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("eeeeeeeeeeeeeeeee", "onAdLoaded.................    " + ad);
        // Visibility is switched before the identity check, so an ad that does not match still
        // reveals the native layout even though nothing new is inflated into it.
        settingsDisplay.adContainer.setVisibility(View.GONE);
        settingsDisplay.nativeAdLayout.setVisibility(View.VISIBLE);
        if (settingsDisplay.nativeAd == null || (ad != settingsDisplay.nativeAd)) {
            return;
        }
        // Drops any earlier view binding of this ad before a new layout is built and registered at
        // the end of this method.
        settingsDisplay.nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(settingsDisplay);
        // Inflate the Ad view.
        settingsDisplay.bannerLayout = (LinearLayout) inflater.inflate(R.layout.fb_native, settingsDisplay.nativeAdLayout, false);
        settingsDisplay.nativeAdLayout.addView(settingsDisplay.bannerLayout);

        // This lookup goes through the activity rather than bannerLayout, so it finds the first
        // view with this id anywhere in the activity's hierarchy.
        LinearLayout adChoicesContainer = settingsDisplay.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(settingsDisplay, settingsDisplay.nativeAd,  settingsDisplay.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams params = nativeAdMedia.getLayoutParams();
        // The media height is a fifth of the screen height recorded by SplashActivity. For
        // example, 1920 px gives 384 px, and a screenHeight of 0 gives a media height of 0.
        params.height = SplashActivity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(params);
        
        TextView nativeAdSocialContext = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = settingsDisplay.bannerLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(settingsDisplay.nativeAd.getAdvertiserName());
        nativeAdBody.setText(settingsDisplay.nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(settingsDisplay.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(settingsDisplay.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(settingsDisplay.nativeAd.getAdCallToAction());
        sponsoredLabel.setText(settingsDisplay.nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable views. The media
        // and icon views go to registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        /*
         * After the Inflating is complete, call the registerViewForInteraction() method.
         * This will make the tappable areas of the views specified to be tappable areas of the Native Ad.
         */
        settingsDisplay.nativeAd.registerViewForInteraction(settingsDisplay.bannerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Clicks, impressions and media downloads need no local handling, so these callbacks are left
     * empty.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
