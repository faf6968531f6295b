/*
 * Click handler that asks the user to confirm, and then wipes the browser's stored web data. It
 * clears WebStorage for all origins, then cookies, and then the cache, form data, back/forward
 * history and SSL choices of the static BrowserActivity.webView. Only the positive button clears
 * anything. Cancel just closes the dialog.
 */
package app.browser.listeners;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;

public class ClearStorageClickListener implements View.OnClickListener {
    public final Setting_Privacy privacyActivity;

    public ClearStorageClickListener(Setting_Privacy activity) {
        this.privacyActivity = activity;
    }

    @Override
    public void onClick(View v) {
        final androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(privacyActivity);
        dialog.setTitle("Clear");
        dialog.setMessage("Do you want to clear web storage");

        dialog.setPositiveButton("Clear", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface d, int id) {
                WebStorage.getInstance().deleteAllData();
                // removeAllCookies and flush need API 21 or later. On older devices this branch is
                // skipped and cookies are kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A null callback means the result of the asynchronous removal is not
                    // reported. flush then pushes the cookie store to disk.
                    CookieManager.getInstance().removeAllCookies(null);
                    CookieManager.getInstance().flush();
                }
                // Passing true also deletes cache files on disk, not only the in-memory cache.
                BrowserActivity.webView.clearCache(true);
                BrowserActivity.webView.clearFormData();
                BrowserActivity.webView.clearHistory();
                BrowserActivity.webView.clearSslPreferences();
                d.dismiss();
                // The toast runs after dismiss, but it uses the activity as its context, so
                // closing the dialog does not affect it.
                Toast.makeText(privacyActivity, "Clear web storage sucessfully...!", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        dialog.create().show();
    }
}
