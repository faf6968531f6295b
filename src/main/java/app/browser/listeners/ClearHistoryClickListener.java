/*
 * Confirms and then clears history in three places, in this order: the stored rows through the
 * screen's privacyCleaner, the WebView's back and forward list, and then the BrowserActivity
 * refresh. Cancel just closes the dialog.
 */
package app.browser.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;

/**
 * Deletes the stored history and the page's back list after the user confirms.
 */
public class ClearHistoryClickListener implements View.OnClickListener {
    public final Setting_Privacy privacyActivity;

    public ClearHistoryClickListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(privacyActivity);
        dialog.setTitle("Clear");
        dialog.setMessage("Do you want to clear history");
        dialog.setPositiveButton("Clear", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int id) {
                privacyActivity.privacyCleaner.clearHistory();
                // WebView.clearHistory only empties the page's back and forward list, which the
                // database delete above does not touch.
                BrowserActivity.webView.clearHistory();
                // Called last, once the stored rows and the back list are both gone.
                BrowserActivity.refreshHistory();
                d.dismiss();
                Toast.makeText(privacyActivity, "Clear history successfully...!", Toast.LENGTH_SHORT).show();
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
