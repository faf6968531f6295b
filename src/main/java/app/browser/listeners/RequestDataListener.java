/*
 * Writes the request-data switch under "request_data" with a synchronous commit. The switch
 * changes nothing else directly here.
 */
package app.browser.listeners;

import android.widget.CompoundButton;

import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class RequestDataListener implements CompoundButton.OnCheckedChangeListener{
    public final Setting_General settings;

    public RequestDataListener(Setting_General settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyApplication.editor.putBoolean("request_data",isChecked);
        MyApplication.editor.commit();
    }
}
