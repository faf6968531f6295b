// Stand-in for the Facebook Audience Network SDK (com.facebook.ads); there is no ad server here.
// A load answers as the SDK does offline: no fill. Only a test's call to fillNextLoadForTest makes
// the next load fill, with the texts the test gives.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A native ad: its texts are laid out by the app. */
public class NativeAd implements Ad {
    private static String[] nextFill;

    private NativeAdListener listener;
    private String[] texts;
    private List<View> registeredViews;

    public NativeAd(Context context, String placementId) {
    }

    /** Makes the next loadAd() fill with these texts (tests only). */
    public static void fillNextLoadForTest(String title, String body, String socialContext, String callToAction) {
        nextFill = new String[]{title, body, socialContext, callToAction};
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String[] fill = nextFill;
        nextFill = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                texts = fill;
                if (listener == null) {
                    return;
                }
                if (fill != null) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * Only clicks are hooked up. Unlike the SDK, this stub never calls onLoggingImpression or
     * onMediaDownloaded.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
        registeredViews = clickableViews;
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }

    public void unregisterView() {
        if (registeredViews != null) {
            for (View clickable : registeredViews) {
                clickable.setOnClickListener(null);
            }
            registeredViews = null;
        }
    }

    public String getAdvertiserName() {
        return texts == null ? null : texts[0];
    }

    public String getAdBodyText() {
        return texts == null ? null : texts[1];
    }

    public String getAdSocialContext() {
        return texts == null ? null : texts[2];
    }

    public String getAdCallToAction() {
        return texts == null ? null : texts[3];
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null && getAdCallToAction().length() > 0;
    }

    /**
     * This stub always gives the fixed English word, where the SDK gives the text in the device's
     * language.
     */
    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
