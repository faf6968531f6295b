/*
 * Click handler that passes a tap to the advanced settings activity's back handling, so the button
 * acts like the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;

public class BackButtonClickListener implements View.OnClickListener {
    public final Setting_Adavance settings;

    public BackButtonClickListener(Setting_Adavance settingsActivity) {
        this.settings = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        this.settings.onBackPressed();
    }
}
