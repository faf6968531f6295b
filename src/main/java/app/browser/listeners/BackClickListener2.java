package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.SettingActivity;

/**
 * Toolbar back arrow on the settings screen, acting like the system back key.
 */
public class BackClickListener2 implements View.OnClickListener {
    public final SettingActivity settingActivity;

    public BackClickListener2(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {
        // Goes through onBackPressed so any back handling the activity overrides also runs for the
        // arrow.
        settingActivity.onBackPressed();
    }
}
