/*
 * Routes clicks on the splash screen's button to SplashActivity.onNextButtonClick, passing the
 * clicked view along. onClick is final, so subclasses cannot change this routing.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.SplashActivity;

public class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashClickListener(SplashActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onNextButtonClick(view);
    }
}
