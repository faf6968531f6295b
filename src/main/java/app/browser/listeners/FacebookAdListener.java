/*
 * Reacts to the load result of the host's native ad through the Facebook ads SDK callbacks. On
 * load it swaps the big ad layout for the native ad container. If the loaded ad is the host's
 * current one, it inflates the native layout into the container, adds the ad choices view, sizes
 * the media view and registers the layout so the SDK handles taps. On error it hides both ad
 * areas, and the click, impression and media callbacks do nothing.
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
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import app.common.util.helpers.NativeAdViews;

import java.util.ArrayList;

public class FacebookAdListener implements NativeAdListener {
    /**
     * Holds the ad, its container, the big ad layout and the inflated layout that this listener
     * reads and writes.
     */
    public final BrowserActivity.TabDecorator adHost;

    public FacebookAdListener(BrowserActivity.TabDecorator adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("eeeeeeeeeeeeeeeee", "onAdLoaded.................    " + ad);
        // These visibility changes run before the identity check, so they also happen for an ad
        // that is then ignored.
        adHost.bigAdLayout.setVisibility(View.GONE);
        adHost.nativeAdContainer.setVisibility(View.VISIBLE);
        NativeAd nativeAd = adHost.nativeAd;
        // Only the ad the host currently holds is rendered; a callback for any other ad returns
        // here.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Detaching the ad from any earlier views comes before it is registered again below.
        nativeAd.unregisterView();
        // Inflating with attach set to false returns the layout root, which is then added to the
        // container by hand.
        adHost.adLayout = (LinearLayout) LayoutInflater.from(adHost.activity).inflate(R.layout.fb_native, adHost.nativeAdContainer, false);
        adHost.nativeAdContainer.addView(adHost.adLayout);
        LinearLayout adChoicesContainer = (LinearLayout) adHost.findView(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(adHost.activity, nativeAd, adHost.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        // The options view is inserted at index 0 after clearing, so the container holds only it.
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = (AdIconView) adHost.adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adHost.adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adHost.adLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
        // Media takes a fifth of the screen height at full width; 1920 px gives 384 px.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(layoutParams);
        TextView nativeAdSocialContext = (TextView) adHost.adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adHost.adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adHost.adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adHost.adLayout.findViewById(R.id.native_ad_call_to_action);
        // The call-to-action's visibility is picked by whether the ad text views are
        // filled.
        ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, NativeAdViews.hasAllTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE, nativeAd, sponsoredLabel, nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the whole layout with its media and icon views; only the listed views respond as
        // clickable.
        nativeAd.registerViewForInteraction(adHost.adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("eeeeeeeeeeeeeeeee", "onError....ad.....    " + ad);
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        // Hiding both areas leaves no empty ad space on screen after a failure.
        adHost.nativeAdContainer.setVisibility(View.GONE);
        adHost.bigAdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
