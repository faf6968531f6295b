/*
 * Toggles a bookmark for the page in the browser's shared web view. Each click reloads the
 * activity's bookmark list from the data store and looks for the current URL. On a match it
 * deletes that bookmark and shows the unbookmarked icon. Otherwise it opens a dialog whose save
 * button checks the fields, writes a row straight into the Bookmark table and shows the bookmarked
 * icon. The dialog is kept in the activity's alertDialog field, which the save and cancel handlers
 * dismiss.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;

import java.io.ByteArrayOutputStream;

public class BookmarkClickListener implements View.OnClickListener {
    /**
     * Decorator whose activity field gives access to the bookmark list, icon, dialog and layouts
     * used here.
     */
    public final BrowserActivity.TabDecorator browser;

    public BookmarkClickListener(BrowserActivity.TabDecorator decorator) {
        this.browser = decorator;
    }

    @Override
    public void onClick(View view) {
        // The button acts only while the custom web layout is hidden.
        if (this.browser.activity.customWebLayout.getVisibility() == View.GONE) {
            // Reloading on every click keeps the list current, since the insert and delete below
            // do not update it.
            this.browser.activity.bookmarkEntries.clear();
            this.browser.activity.bookmarkEntries.addAll(BrowserActivity.dataStore.getBookmarks());
            WebView webView = BrowserActivity.webView;
            // With no page loaded there is nothing to match or prefill, so the click does nothing.
            if (webView == null || webView.getUrl() == null) {
                return;
            }
            boolean isBookmarked = false;
            String bookmarkId = null;
            // Matches by exact URL string; the first match wins and its id is kept for
            // deletion.
            for (int i = 0; i < this.browser.activity.bookmarkEntries.size(); i++) {
                if (this.browser.activity.bookmarkEntries.get(i).url.equals(BrowserActivity.webView.getUrl())) {
                    isBookmarked = true;
                    bookmarkId = this.browser.activity.bookmarkEntries.get(i).id;
                    break;
                }
            }
            if (isBookmarked) {
                Toast.makeText(this.browser.activity, "Bookmark remove sucessfully...!", Toast.LENGTH_SHORT).show();
                // Deletes by id, so only the matched row is removed, not other bookmarks that
                // share its title.
                BrowserActivity.dataStore.deleteBookmark(bookmarkId);
                BrowserActivity browserActivity = this.browser.activity;
                browserActivity.bookmarkImage.setImageDrawable(browserActivity.getResources().getDrawable(R.drawable.iv_unbookmark));
                return;
            }
            // A new dialog replaces any earlier one stored in the field, so the handlers below
            // dismiss this one.
            this.browser.activity.alertDialog = new Dialog(this.browser.activity, R.style.WideDialog);
            this.browser.activity.alertDialog.setContentView(R.layout.dialogbookmark);
            this.browser.activity.alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            EditText titleEdit = (EditText) this.browser.activity.alertDialog.findViewById(R.id.bookmark_edit_title);
            EditText urlEdit = (EditText) this.browser.activity.alertDialog.findViewById(R.id.bookmark_edit_url);
            ((TextView) this.browser.activity.alertDialog.findViewById(R.id.dialog_title)).setText("Add Bookmark");
            // The fields are prefilled from the page; the save handler stores what they hold.
            titleEdit.setText(BrowserActivity.webView.getTitle());
            // If the user edits the URL, the saved row holds the edited text, and a later click on
            // the original page will not find it as a match.
            urlEdit.setText(BrowserActivity.webView.getUrl());
            Button doneButton = (Button) this.browser.activity.alertDialog.findViewById(R.id.bookmark_done);
            Button cancelButton = (Button) this.browser.activity.alertDialog.findViewById(R.id.bookmark_cancel);
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blank or whitespace-only fields stop the save with a toast and leave the
                    // dialog open.
                    if (titleEdit.getText().toString().trim().length() <= 0) {
                        Toast.makeText(BookmarkClickListener.this.browser.activity, "Enter Title...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (urlEdit.getText().toString().trim().length() <= 0) {
                        Toast.makeText(BookmarkClickListener.this.browser.activity, "Enter Url...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String title = titleEdit.getText().toString().trim();
                    String url = urlEdit.getText().toString().trim();
                    // The literal text "null" is stored when the page has no favicon.
                    String icon = "null";
                    // The favicon is read from the web view at save time, not from when the dialog
                    // opened.
                    if (BrowserActivity.webView.getFavicon() != null) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        BrowserActivity.webView.getFavicon().compress(Bitmap.CompressFormat.PNG, 100, baos);
                        // Favicon is stored as PNG bytes encoded with Base64.
                        icon = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                    }
                    // The row goes in through a writable database from the data store, and the
                    // database is closed after the single insert.
                    SQLiteDatabase db = BrowserActivity.dataStore.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("bookmark_name", title);
                    values.put("bookmark_url", url);
                    values.put("bookmark_image", icon);
                    db.insert("Bookmark", null, values);
                    db.close();
                    // These steps run whatever insert returns; a failed row is signalled by -1
                    // rather than an exception.
                    BookmarkClickListener.this.browser.activity.alertDialog.dismiss();
                    BookmarkClickListener.this.browser.activity.bookmarkImage.setImageDrawable(BookmarkClickListener.this.browser.activity.getResources().getDrawable(R.drawable.iv_bookmark));
                    Toast.makeText(BookmarkClickListener.this.browser.activity, "Bookmark Add sucessfully...!", Toast.LENGTH_SHORT).show();
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog; nothing is stored and the icon stays as it
                    // was.
                    BookmarkClickListener.this.browser.activity.alertDialog.dismiss();
                }
            });
            this.browser.activity.alertDialog.show();
        }
    }
}
