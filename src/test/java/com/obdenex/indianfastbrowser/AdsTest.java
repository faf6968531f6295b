/*
 * Launches nine screens under Robolectric and checks each one's native ad slot. When
 * NativeAd.fillNextLoadForTest primes the next load, the slot must be visible with the given title
 * and call to action, and the placeholder must be hidden. Without it, both must be hidden. Each
 * assertion carries the screen's simple name, so a failure names the screen.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.DownloadActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Activity.SettingActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;
import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;
import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final Class<?>[] SCREENS = {DownloadActivity.class, VideoPlay_Activity.class,
            SettingActivity.class, Setting_General.class, Setting_Display.class,
            Setting_Privacy.class, Setting_Adavance.class, BrowserActivity.class, IncognitoActivity.class};

    /**
     * The unchecked cast fits the wildcard class to Ui.launch. Every screen gets the same intent
     * with a pathVideo extra.
     */
    @SuppressWarnings("unchecked")
    private static Activity launch(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("pathVideo", "/sdcard/clip.mp4");
        return Ui.launch((Class<Activity>) screen, intent);
    }

    /**
     * Looks for lytTemp first and falls back to lytTempBig, the id IncognitoActivity's page uses.
     */
    private static View placeholder(Activity activity) {
        View small = activity.findViewById(R.id.lytTemp);
        return small != null ? small : activity.findViewById(R.id.lytTempBig);
    }

    @Test
    public void eachNativeAdSlotIsFilledWhenAnAdLoads() {
        for (Class<?> screen : SCREENS) {
            // The title includes the screen name, so an ad left over from an earlier screen fails
            // the title check.
            NativeAd.fillNextLoadForTest("Ad title " + screen.getSimpleName(), "Body", "Social", "Install");
            Activity activity = launch(screen);
            View slot = activity.findViewById(R.id.native_ad_container);
            assertEquals(screen.getSimpleName(), View.VISIBLE, slot.getVisibility());
            assertEquals(screen.getSimpleName(), View.GONE, placeholder(activity).getVisibility());
            TextView title = slot.findViewById(R.id.native_ad_title);
            assertEquals("Ad title " + screen.getSimpleName(), title.getText().toString());
            assertEquals("Install", ((TextView) slot.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        }
    }

    @Test
    public void eachNativeAdSlotIsHiddenWhenLoadingFails() {
        // No load is primed here, so each screen is expected to hide both the slot and the
        // placeholder.
        for (Class<?> screen : SCREENS) {
            Activity activity = launch(screen);
            assertEquals(screen.getSimpleName(), View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
            assertEquals(screen.getSimpleName(), View.GONE, placeholder(activity).getVisibility());
        }
    }
}
