/*
 * Shows an Audience Network native ad inside the incognito tab decorator. An error hides both the
 * ad container and the loading view. A successful load hides the loading view and shows the
 * container. When the loaded ad is the decorator's own, it inflates the fb_native layout into the
 * container, places the ad-choices view and sizes the media view. It then registers the ad with
 * its media, icon and clickable views. Clicks, impressions and media downloads are ignored.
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
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

import app.common.util.helpers.NativeAdViews;

public class IncognitoNativeAdListener implements NativeAdListener {
    public final IncognitoActivity.TabDecorator decorator;

    public IncognitoNativeAdListener(IncognitoActivity.TabDecorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("eeeeeeeeeeeeeeeee", "onError....ad.....    " + ad);
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        // Both views are hidden so that a failed request leaves no spinner or blank slot.
        this.decorator.nativeAdContainer.setVisibility(View.GONE);
        this.decorator.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("eeeeeeeeeeeeeeeee", "onAdLoaded.................    " + ad);
        this.decorator.loadingView.setVisibility(View.GONE);
        // Stays INVISIBLE unless hasAllTextViews below agrees; the chosen value is then handed to
        // the clickable-views helper.
        int visibility = View.INVISIBLE;
        this.decorator.nativeAdContainer.setVisibility(View.VISIBLE);
        NativeAd nativeAd = decorator.nativeAd;
        // Identity check: a callback for any ad other than the one the decorator holds renders
        // nothing, although the container and loading view were already switched above.
        if (nativeAd != null && nativeAd == ad) {
            // Detaches any views bound by an earlier registration first.
            nativeAd.unregisterView();
            // With attachToRoot set to false, the container only supplies layout params; the
            // layout is added explicitly on the next line.
            decorator.nativeAdLayout = (LinearLayout) LayoutInflater.from(decorator.activity).inflate(R.layout.fb_native, decorator.nativeAdContainer, false);
            decorator.nativeAdContainer.addView(decorator.nativeAdLayout);
            LinearLayout adChoicesContainer = (LinearLayout) decorator.a(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(decorator.activity, nativeAd, decorator.nativeAdContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            AdIconView nativeAdIcon = (AdIconView) decorator.nativeAdLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = (TextView) decorator.nativeAdLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) decorator.nativeAdLayout.findViewById(R.id.native_ad_media);
            ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
            // The height is one fifth of the screen height, using integer division: 1920 gives
            // 384, and 1001 gives 200.
            layoutParams.height = SplashActivity.screenHeight / 5;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            nativeAdMedia.setLayoutParams(layoutParams);
            TextView nativeAdSocialContext = (TextView) decorator.nativeAdLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) decorator.nativeAdLayout.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = (TextView) decorator.nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = (Button) decorator.nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
            if (NativeAdViews.hasAllTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext)) {
                visibility = View.VISIBLE;
            }
            ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
            // The button is appended after the helper builds its list, so the call-to-action is
            // clickable in every case.
            clickableViews.add(nativeAdCallToAction);
            // Binds the inflated layout to the ad so the SDK can count impressions and handle taps
            // on the listed views.
            nativeAd.registerViewForInteraction(decorator.nativeAdLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
