/*
 * Fills the video player's native ad slot. On an error, both the native container and the ad frame
 * are hidden. On a load, the container is shown and the frame hidden. Only when the loaded ad is
 * the activity's current nativeAd is an fb_small layout inflated into the container, filled with
 * the ad's text and call to action, and registered with the ad for taps.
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
import com.facebook.ads.NativeAdListener;
import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;
import java.util.List;

public class VideoAdListener implements NativeAdListener {

    public final VideoPlay_Activity activity;

    public VideoAdListener(VideoPlay_Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.nativeAdContainer.setVisibility(View.GONE);
        activity.adFrame.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        activity.adFrame.setVisibility(View.GONE);
        // The container becomes visible before this check, so a null or non-matching nativeAd
        // leaves it shown without a new layout.
        if (activity.nativeAd == null || (ad != activity.nativeAd)) {
            return;
        }
        // The layout is inflated with attachToRoot false and then added explicitly, so
        // bannerLayout holds the inflated LinearLayout. Each matching load adds another child to
        // the container.
        activity.bannerLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_small, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.bannerLayout);

        // The lookup is scoped to bannerLayout, so it finds the ad choices slot of this layout
        // only.
        LinearLayout adChoicesContainer = activity.bannerLayout.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeAd,  activity.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.bannerLayout.findViewById(R.id.native_ad_icon);

        TextView nativeAdTitle = activity.bannerLayout.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = activity.bannerLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = activity.bannerLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.bannerLayout.findViewById(R.id.native_ad_call_to_action);
        MediaView nativeAdMedia = activity.bannerLayout.findViewById(R.id.native_ad_media);
        // The media view is hidden but stays in the layout, because registerViewForInteraction
        // below still takes it as its media argument.
        nativeAdMedia.setVisibility(View.GONE);
        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        sponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable views.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        /*
         * After the Inflating is complete, call the registerViewForInteraction() method.
         * This will make the tappable areas of the views specified to be tappable areas of the Native Ad.
         */
        activity.nativeAd.registerViewForInteraction(activity.bannerLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
