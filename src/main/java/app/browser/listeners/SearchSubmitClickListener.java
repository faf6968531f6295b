/*
 * Runs find-in-page in the main browser from a dialog. The trimmed keyword is searched in the
 * shared WebView, and the search bar replaces the bottom buttons. The keyword is echoed in that
 * bar, and the dialog closes.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class SearchSubmitClickListener implements View.OnClickListener {
    public final BrowserActivity activity;
    public final EditText searchInput;
    public final Dialog dialog;

    public SearchSubmitClickListener(BrowserActivity activity, EditText searchInput, Dialog dialog) {
        this.activity = activity;
        this.searchInput = searchInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String searchKey = this.searchInput.getText().toString().trim();
        // Blank or whitespace-only input only shows a toast and keeps the dialog open, since trim
        // turns "  " into "".
        if (TextUtils.isEmpty(searchKey)) {
            Toast.makeText(this.activity, "Enter search keyword!", Toast.LENGTH_SHORT).show();
            return;
        }
        BrowserActivity.webView.findNext(true);
        BrowserActivity.webView.findAllAsync(searchKey);
        this.activity.searchLayout.setVisibility(View.VISIBLE);
        this.activity.bottomButtons.setVisibility(View.GONE);
        this.activity.searchKeywordText.setText(searchKey);
        this.dialog.dismiss();
    }
}
