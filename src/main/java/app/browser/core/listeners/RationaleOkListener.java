package app.browser.core.listeners;

import android.content.DialogInterface;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * OK on the storage rationale dialog: closes it and asks for the permission again.
 */
public class RationaleOkListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;

    public RationaleOkListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Asks again on every OK. Once the user has chosen not to be asked again, the system may
        // return at once without a prompt.
        activity.requestStoragePermission();
    }
}
