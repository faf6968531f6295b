/*
 * Drives the splash screen under Robolectric, with the main looper's clock advanced by hand. On
 * first launch the bottom panel is shown and Next is refused with a toast until the box is ticked;
 * ticking it stores "terms_accepted" in preferences named after the package. On a later launch
 * that stored flag hides the panel. Either way BrowserActivity starts about four seconds on and
 * the splash finishes. A third test checks the two links in the privacy text.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.browser.listeners.PrivacyPolicySpan;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Advances the paused main looper by whole seconds, running each posted task that falls due in
     * that span, so the splash's delays are checked without real waiting.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstLaunchNeedsTheTermsTicked() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_bottom).getVisibility());

        activity.findViewById(R.id.btn_next).performClick();
        // Five seconds is past the four-second delay, so the null check below shows that a click
        // without the tick schedules no start at all.
        idle(5);
        assertEquals("You must accept the terms and condition", ShadowToast.getTextOfLatestToast());
        // Ui.started skips intents that name no component, so null means no screen of the app was
        // started.
        assertNull(Ui.started(activity));

        ((CheckBox) activity.findViewById(R.id.checkbox1)).setChecked(true);
        activity.findViewById(R.id.btn_next).performClick();
        // The flag is written by the click itself, before any idling.
        assertTrue(activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE)
                .getBoolean("terms_accepted", false));
        opensTheBrowserAfterFourSeconds(activity);
    }

    /**
     * Brackets the delay, measured from the caller's last step: nothing has started after 3
     * seconds, but the browser has after 4.
     */
    private static void opensTheBrowserAfterFourSeconds(SplashActivity activity) {
        idle(3);
        assertNull(Ui.started(activity));
        idle(1);
        assertEquals(BrowserActivity.class.getName(), Ui.started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterLaunchOpensTheBrowserAfterFourSeconds() {
        // The flag must be stored before buildActivity, because the splash reads it during setup;
        // commit writes it synchronously.
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("terms_accepted", true).commit();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // GONE, not INVISIBLE, so the hidden panel takes no space.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_bottom).getVisibility());
        opensTheBrowserAfterFourSeconds(activity);
    }

    @Test
    public void policyAndTermsSpansOpenThePolicyPage() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.txt_privacy);
        Spanned spanned = (Spanned) text.getText();
        // The loop expects the spans in text order, with "Privacy Policy" first.
        PrivacyPolicySpan[] spans = spanned.getSpans(0, spanned.length(), PrivacyPolicySpan.class);
        assertEquals(2, spans.length);
        String[] words = {"Privacy Policy", "Terms of Service"};
        for (int i = 0; i < 2; i++) {
            assertEquals(words[i], spanned.subSequence(spanned.getSpanStart(spans[i]), spanned.getSpanEnd(spans[i])).toString());
            spans[i].onClick(text);
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("http://www.policy-host.example/app/policy.html", intent.getDataString());
        }
    }
}
