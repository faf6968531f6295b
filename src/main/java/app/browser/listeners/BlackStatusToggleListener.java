/*
 * Persists the black status-bar switch: each check change stores the new state under the
 * "black_status" preference key through the shared editor and commits it at once.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class BlackStatusToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Display display;

    public BlackStatusToggleListener(Setting_Display settingsActivity) {
        this.display = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("black_status", isChecked);
        // commit writes synchronously, so the value is saved before the handler returns.
        MyApplication.editor.commit();
    }
}
