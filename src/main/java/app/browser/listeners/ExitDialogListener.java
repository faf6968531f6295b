/*
 * Cancels the dialog and finishes the BrowserActivity it was built with, whichever button was
 * pressed.
 */
package app.browser.listeners;

import android.content.DialogInterface;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;

    public ExitDialogListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
