/*
 * Checkbox listener that stores the checked state under the "cookie_exit" key through
 * MyApplication's shared preferences editor. It commits at once, so the value is written
 * synchronously before the callback returns.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class CookieExitCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Privacy privacyActivity;

    public CookieExitCheckListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("cookie_exit", isChecked);
        MyApplication.editor.commit();
    }
}
