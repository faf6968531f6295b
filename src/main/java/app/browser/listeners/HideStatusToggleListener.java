/*
 * Saves the hide-status switch: every check change stores its state under the "hide_status" key
 * through the shared preferences editor and commits it immediately.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class HideStatusToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Display displaySettings;

    public HideStatusToggleListener(Setting_Display settingsActivity) {
        this.displaySettings = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("hide_status", isChecked);
        // commit is synchronous, so the setting is saved before the handler returns.
        MyApplication.editor.commit();
    }
}
