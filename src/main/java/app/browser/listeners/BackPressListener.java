/*
 * Turns a click on any view it is attached to into the settings display activity's own back-press
 * handling, so that view acts as a back button.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.Setting_Display;

public class BackPressListener implements View.OnClickListener {

    public final Setting_Display activity;

    public BackPressListener(Setting_Display activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
