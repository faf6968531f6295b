/*
 * Native ad callback that fills the privacy settings screen with a loaded ad. It writes the
 * inflated layout back into the activity's bannerLayout field. On load it hides adFrame, shows
 * nativeAdContainer, and renders only when the loaded Ad is the same object as the activity's
 * nativeAd. It inflates fb_native into the container and places the options view. It sizes the
 * media view from SplashActivity.screenHeight and registers the title, label and call-to-action
 * views for clicks. On error both ad areas are hidden, so the screen shows no ad space at all.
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
import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import app.common.util.helpers.NativeAdViews;

import java.util.ArrayList;

public class FbNativeAdListener implements NativeAdListener {
    /**
     * The activity owning the ad views and the nativeAd instance. Every callback reads and writes
     * its fields directly.
     */
    public final Setting_Privacy privacyActivity;

    public FbNativeAdListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(final Ad ad) {

        Log.e("eeeeeeeeeeeeeeeee", "onAdLoaded.................    " + ad);
        // The visibility swap happens before the identity check, so even a callback for a stale or
        // different ad hides adFrame and shows the container.
        privacyActivity.adFrame.setVisibility(View.GONE);
        privacyActivity.nativeAdContainer.setVisibility(View.VISIBLE);
        // A null nativeAd, or an ad that is not the one currently held, ends the callback here, so
        // only the current ad is ever rendered.
        if (privacyActivity.nativeAd == null || privacyActivity.nativeAd != ad) {
            return;
        }
        // Unregister last ad
        privacyActivity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(privacyActivity);
        // With attachToRoot false the inflated view is returned by itself. The next line adds it
        // explicitly, so it is attached only once.
        privacyActivity.bannerLayout = (LinearLayout) inflater.inflate(R.layout.fb_native, privacyActivity.nativeAdContainer, false);
        privacyActivity.nativeAdContainer.addView(privacyActivity.bannerLayout);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = privacyActivity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(privacyActivity, privacyActivity.nativeAd, privacyActivity.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = privacyActivity.bannerLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = privacyActivity.bannerLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = privacyActivity.bannerLayout.findViewById(R.id.native_ad_media);

        // The media view takes a fifth of the screen height
        ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
        // Integer division truncates. For example, a screenHeight of 1920 gives 384 px, and 1000
        // gives 200 px.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(layoutParams);

        TextView nativeAdSocialContext = privacyActivity.bannerLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = privacyActivity.bannerLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = privacyActivity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = privacyActivity.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        // The boolean result from hasAllTextViews decides whether the call-to-action is visible or
        // merely invisible, keeping its space.
        int visibility = NativeAdViews.hasAllTextViews(privacyActivity.nativeAd,nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        // The computed visibility is passed in along with the views, and createClickableViews
        // builds the starting list of clickable views from them.
        ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, visibility, privacyActivity.nativeAd, sponsoredLabel, nativeAdTitle);

        // The call-to-action button is added after createClickableViews so it is always clickable,
        // whatever that list holds.
        clickableViews.add(nativeAdCallToAction);
        // Make the ad views clickable
        privacyActivity.nativeAd.registerViewForInteraction(
                privacyActivity.bannerLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // getErrorMessage is called on adError without a null check, so the SDK is expected to
        // always supply one.
        Log.e("eeeeeeeeeeeeeeeee", "onError....ad.....    " + ad);
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        privacyActivity.nativeAdContainer.setVisibility(View.GONE);
        privacyActivity.adFrame.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {


    }
}
