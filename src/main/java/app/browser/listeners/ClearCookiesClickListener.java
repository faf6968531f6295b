/*
 * Each click builds a new confirmation dialog. Only Clear removes cookies, then confirms with a
 * toast; cancel just closes the dialog.
 */
package app.browser.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;

/**
 * Removes all cookies after the user confirms.
 */
public class ClearCookiesClickListener implements View.OnClickListener {
    public final Setting_Privacy privacyActivity;

    public ClearCookiesClickListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(privacyActivity);
        dialog.setTitle("Clear");
        dialog.setMessage("Do you want to clear cookies");
        dialog.setPositiveButton("Clear", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int id) {
                // CookieManager is shared by every WebView in the process, so this clears cookies
                // for all of them. The null argument means no callback is run on completion.
                CookieManager.getInstance().removeAllCookies(null);
                // Asks the cookie store to write its current state to persistent storage.
                CookieManager.getInstance().flush();
                d.dismiss();
                Toast.makeText(privacyActivity, "Clear cookies successfully...!", Toast.LENGTH_SHORT).show();
            }
        });
        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                d.dismiss();
            }
        });
        dialog.create().show();
    }
}
