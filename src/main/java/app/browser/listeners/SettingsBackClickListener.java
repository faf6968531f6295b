/*
 * Routes a click on the general settings screen's back control through the activity's own
 * onBackPressed, so it acts like the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.Setting_General;

public class SettingsBackClickListener implements View.OnClickListener {
    public final Setting_General settingsActivity;

    public SettingsBackClickListener(Setting_General settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onClick(View v) {
        this.settingsActivity.onBackPressed();
    }
}
