/*
 * Handles load callbacks for a native ad shown on a settings screen. An error hides both the ad
 * layout and its container. On a load, the listener swaps their visibility, and when the loaded ad
 * is the one it holds, it inflates fb_native into the layout. It then adds the ad options view,
 * sizes the media view, fills the texts through NativeAdViews, and registers the views for clicks.
 * The click, impression and media callbacks do nothing.
 */
package app.browser.listeners;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.obdenex.indianfastbrowser.Activity.SettingActivity;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

import app.common.util.helpers.NativeAdViews;

/**
 * Fills a settings screen's native ad slot once the ad loads, or hides it on failure.
 */
public class SettingAdLoadListener implements NativeAdListener {
    public final Context context;
    public final NativeAd nativeAd;
    public final NativeAdLayout nativeAdLayout;
    public final FrameLayout adContainer;

    public SettingAdLoadListener(SettingActivity settingActivity) {
        // The activity's three fields are read once, here, so they must be assigned before this
        // listener is built.
        this(settingActivity, settingActivity.nativeAd, settingActivity.nativeAdLayout, settingActivity.adContainer);
    }

    public SettingAdLoadListener(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout, FrameLayout adContainer) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.nativeAdLayout = nativeAdLayout;
        this.adContainer = adContainer;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("eeeeeeeeeeeeeeeee", "onError.....adError.................    " + adError.getErrorMessage());
        nativeAdLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The visibility switch happens before the identity check, so it also applies to a
        // callback for a different ad.
        adContainer.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.VISIBLE);
        // This compares object references, so only the exact NativeAd this listener holds is
        // bound.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Detaches any views tied to the ad by an earlier registration before the new layout is
        // registered.
        nativeAd.unregisterView();
        // Inflated with attachToRoot false, so the call returns the layout's own root LinearLayout
        // and the cast holds; addView then attaches it.
        LinearLayout adLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fb_native, nativeAdLayout, false);
        nativeAdLayout.addView(adLayout);
        LinearLayout adChoicesContainer = adLayout.findViewById(R.id.ad_choices_container);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the options view first in its container.
        adChoicesContainer.addView(new AdOptionsView(context, nativeAd, nativeAdLayout), 0);
        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams layoutParams = nativeAdMedia.getLayoutParams();
        // Integer division, for example a 1920 px screen height gives a 384 px media height.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        nativeAdMedia.setLayoutParams(layoutParams);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
        // The button is shown only when the title, body and social context all received non-empty
        // text. INVISIBLE still keeps its space in the layout.
        int visibility = NativeAdViews.hasAllTextViews(nativeAd, nativeAdTitle, nativeAdBody, nativeAdSocialContext) ? View.VISIBLE : View.INVISIBLE;
        ArrayList<View> clickableViews = NativeAdViews.createClickableViews(nativeAdCallToAction, visibility, nativeAd, sponsoredLabel, nativeAdTitle);
        // The clickable set ends up as the title plus the call-to-action button.
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adLayout, nativeAdMedia, nativeAdIcon, clickableViews);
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
