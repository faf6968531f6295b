/*
 * Hands a button click to the activity's onBackPressed, so the on-screen button behaves like the
 * system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.DownloadActivity;

public class BackButtonListener implements View.OnClickListener {
    public final DownloadActivity activity;

    public BackButtonListener(final DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
