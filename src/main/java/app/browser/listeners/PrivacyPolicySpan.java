/*
 * Clickable text span that opens the privacy policy page in an external browser, trying one
 * specific browser package first.
 */
package app.browser.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.obdenex.indianfastbrowser.Activity.SplashActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final SplashActivity activity;

    public PrivacyPolicySpan(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.policy-host.example/app/policy.html"));
        privacyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        privacyIntent.setPackage("com.android.chrome");
        try {
            this.activity.startActivity(privacyIntent);
        } catch (ActivityNotFoundException e) {
            // Clearing the package lets any app that handles the view intent open the page; if
            // none exists, this second call's exception is not caught here.
            privacyIntent.setPackage(null);
            this.activity.startActivity(privacyIntent);
        }
    }
}
