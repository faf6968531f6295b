/*
 * Fills the general settings screen's native ad slot from the Audience Network SDK. On error, the
 * ad container and the adFrame view are both hidden. On load, adFrame hides and the container
 * shows. If the loaded ad is the activity's current one, the fb_native layout is inflated into the
 * container, given an ad-choices view and a media view sized to the screen, and registered with
 * the SDK. The other three callbacks do nothing.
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
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

import app.common.util.helpers.NativeAdViews;

public class SettingsNativeAdListener implements NativeAdListener {
    public final Setting_General settingsActivity;

    public SettingsNativeAdListener(Setting_General settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("eeeeeeeeeeeeeeeee", "onError....ad.....    " + ad);
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        this.settingsActivity.nativeAdContainer.setVisibility(View.GONE);
        // Hiding both views ensures a failed request leaves no empty frame on the screen.
        this.settingsActivity.adFrame.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("eeeeeeeeeeeeeeeee", "onAdLoaded.................    " + ad);
        this.settingsActivity.adFrame.setVisibility(View.GONE);
        // Stays INVISIBLE unless hasAllTextViews below agrees; the result is passed to the
        // clickable-views helper.
        int visibility = View.INVISIBLE;
        this.settingsActivity.nativeAdContainer.setVisibility(View.VISIBLE);
        Setting_General general = this.settingsActivity;
        NativeAd nativeAd = general.nativeAd;
        // Identity check: a callback for any ad other than the activity's current one renders
        // nothing, although the two views were already switched above.
        if (nativeAd != null && nativeAd == ad) {
            // Releases views bound by any earlier registration before the new ones are bound.
            nativeAd.unregisterView();
            // With attachToRoot set to false, the container only provides layout params; the
            // layout is added explicitly on the next line.
            general.bannerLayout = (LinearLayout) LayoutInflater.from(general).inflate(R.layout.fb_native, general.nativeAdContainer, false);
            general.nativeAdContainer.addView(general.bannerLayout);
            // This lookup searches the whole activity, not only the new layout, so the first view
            // in the hierarchy with this id receives the options view.
            LinearLayout adChoicesContainer = (LinearLayout) general.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(general, nativeAd, general.nativeAdContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            AdIconView nativeAdIcon = (AdIconView) general.bannerLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) general.bannerLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) general.bannerLayout.findViewById(R.id.native_ad_media);
            ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
            // One fifth of the screen height, by integer division: 1920 gives 384, and 1001 gives
            // 200.
            layoutParams.height = SplashActivity.screenHeight / 5;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            nativeAdMedia.setLayoutParams(layoutParams);
            TextView nativeAdSocialContext = (TextView) general.bannerLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) general.bannerLayout.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) general.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) general.bannerLayout.findViewById(R.id.native_ad_call_to_action);
            if (NativeAdViews.hasAllTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
                visibility = View.VISIBLE;
            }
            ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
            // Added after the helper builds its list, so the call-to-action button is clickable
            // whatever the helper returned.
            clickableViews.add(nativeAdCallToAction);
            // Binds the inflated layout to the ad so the SDK can count impressions and handle taps
            // on the listed views.
            nativeAd.registerViewForInteraction(general.bannerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
        }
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
