/*
 * Drives the browser's page chrome from WebView callbacks: a progress bar follows each load, and
 * at completion the bar and the custom overlay hide so the shared WebView shows. The page title
 * becomes the activity title. When an icon arrives and the activity's bookmarksLoaded flag is set,
 * the flag is cleared and the page is saved to the History table with its PNG icon as Base64 and
 * the day's date. The history list is then refreshed.
 */
package app.browser.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity.TabDecorator;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BrowserChromeClient extends WebChromeClient {
    /**
     * Decorator whose activity field gives access to the progress bar, the overlay and the
     * bookmarksLoaded flag.
     */
    public final TabDecorator activityRef;

    public BrowserChromeClient(TabDecorator decorator) {
        this.activityRef = decorator;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        this.activityRef.activity.loadProgress.setVisibility(View.VISIBLE);
        this.activityRef.activity.loadProgress.setProgress(newProgress);
        // Only exactly 100 ends the load. Every callback first makes the bar visible again, so a
        // new load after a finished one shows it once more.
        if (newProgress == 100) {
            this.activityRef.activity.loadProgress.setVisibility(View.GONE);
            this.activityRef.activity.customWebLayout.setVisibility(View.GONE);
            BrowserActivity.webView.setVisibility(View.VISIBLE);
        }
    }

    // Once the page icon arrives, the page is stored in the history table.
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        // Because the flag is cleared first, later icon callbacks add no row until the activity
        // sets the flag again.
        if (this.activityRef.activity.bookmarksLoaded) {
            this.activityRef.activity.bookmarksLoaded = false;
            String title = view.getTitle();
            String url = view.getUrl();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            icon.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            String encodedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            // Day precision only, as dd-MM-yyyy, using the device's default locale and time zone.
            String historyDate = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
            // With history disabled nothing is stored, but the flag stays cleared.
            if (MyApplication.isHistoryEnabled()) {
                SQLiteDatabase db = BrowserActivity.dataStore.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("history_name", title);
                contentValues.put("history_url", url);
                contentValues.put("history_image", encodedImage);
                contentValues.put("history_date", historyDate);
                db.insert("History", null, contentValues);
                // The database is closed right after the single insert, before the history list is
                // refreshed.
                db.close();
                BrowserActivity.refreshHistory();
            }
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        this.activityRef.activity.setTitle(title);
    }
}
