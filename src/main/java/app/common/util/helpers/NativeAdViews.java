package app.common.util.helpers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;

/**
 * Binds a native ad's texts to the views of its layout.
 */
public class NativeAdViews {

    /** Fills the title, body and social context views; true when all three got a text. */
    public static boolean hasAllTextViews(NativeAd nativeAd, TextView title, TextView body, TextView socialContext) {
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        // Checks the view lengths, so an ad text that is null or empty counts as missing.
        return title.length() > 0 && body.length() > 0 && socialContext.length() > 0;
    }

    /** Sets up the call-to-action button and the sponsored label; returns the clickable views. */
    public static ArrayList<View> createClickableViews(Button callToAction, int visibility, NativeAd nativeAd, TextView sponsoredLabel, TextView title) {
        callToAction.setVisibility(visibility);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title goes in the list; the call-to-action button and the sponsored label are
        // not added.
        clickableViews.add(title);
        return clickableViews;
    }
}
