/*
 * Click handler that sends a view tap to the privacy settings activity's onBackPressed, so the tap
 * acts exactly like the system back key.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;

public class BackClickListener implements View.OnClickListener {
    public final Setting_Privacy privacyActivity;

    public BackClickListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onClick(View v) {
        privacyActivity.onBackPressed();
    }
}
