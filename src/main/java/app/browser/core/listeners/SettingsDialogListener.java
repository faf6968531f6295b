package app.browser.core.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * "Take Me To SETTINGS": closes the dialog and opens the app's page in the system settings.
 */
public class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;

    public SettingsDialogListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The "package" URI names this app, so the details screen opens on it, where the user can
        // grant the permission by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
