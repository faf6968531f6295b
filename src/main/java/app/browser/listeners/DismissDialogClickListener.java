/*
 * Closes the given dialog when its view is clicked; the activity reference is stored, but the
 * click touches only the dialog.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    public final BrowserActivity activity;
    public final Dialog dialog;

    public DismissDialogClickListener(BrowserActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
