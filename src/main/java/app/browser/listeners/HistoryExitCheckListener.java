/*
 * Writes the history_exit switch value into the shared preferences editor every time it toggles.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

/**
 * Stores the clear-history-on-exit switch state at once.
 */
public class HistoryExitCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Setting_Privacy privacyActivity;

    public HistoryExitCheckListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("history_exit", isChecked);
        // commit writes synchronously on the UI thread and returns only after the write finishes.
        MyApplication.editor.commit();
    }
}
