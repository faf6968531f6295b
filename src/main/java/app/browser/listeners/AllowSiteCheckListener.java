/*
 * Writes the allow_site switch value into the shared preferences editor every time it toggles.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

/**
 * Stores the "allow_site" switch state at once.
 */
public class AllowSiteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Adavance settings;

    public AllowSiteCheckListener(Setting_Adavance settingsActivity) {
        this.settings = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("allow_site", isChecked);
        // commit writes synchronously on the UI thread and returns only after the write finishes.
        MyApplication.editor.commit();
    }
}
