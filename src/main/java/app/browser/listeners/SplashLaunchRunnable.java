package app.browser.listeners;

import android.content.Intent;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.SplashActivity;

/**
 * Moves from the splash screen to the main browser screen when run.
 */
public class SplashLaunchRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashLaunchRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        this.activity.startActivity(new Intent(this.activity, BrowserActivity.class));
        // Finishing the splash activity removes it from the back stack, so going back from the
        // browser does not return to it.
        this.activity.finish();
    }
}
