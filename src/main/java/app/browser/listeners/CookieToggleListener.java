/*
 * Saves the state of a cookie switch under the "cookies" preference key each time it flips.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class CookieToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Adavance settings;

    public CookieToggleListener(Setting_Adavance settingsActivity) {
        this.settings = settingsActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // commit writes synchronously, so the new value is stored before this callback returns.
        MyApplication.editor.putBoolean("cookies", isChecked);
        MyApplication.editor.commit();
    }
}
