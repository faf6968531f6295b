/*
 * Dismisses the dialog whichever button was pressed, then requests storage permission only when
 * BrowserActivity.isPermissionGranted reports it missing.
 */
package app.browser.listeners;

import android.content.DialogInterface;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class CloseDialogListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;

    public CloseDialogListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (!BrowserActivity.isPermissionGranted(activity)) {

            activity.requestStoragePermission();
        }
    }
}
