/*
 * Saves the full-screen switch: every check change stores its state under the "full_screen" key
 * through the shared preferences editor and commits it right away.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class FullScreenToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Display display;

    public FullScreenToggleListener(Setting_Display settingsActivity) {
        this.display = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("full_screen", isChecked);
        // The synchronous commit makes the new value visible to any read that follows.
        MyApplication.editor.commit();
    }
}
