/*
 * Each click builds a popup from incognito_menu. Find opens a keyword dialog, and bookmarks and
 * history open their screens through openFragment. The dialog's search button checks the trimmed
 * keyword and starts a search on the static IncognitoActivity WebView. It then swaps the normal
 * bar for the search bar and shows the keyword; cancel just closes the dialog.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

import app.search.ui.BookmarksFragment;
import app.search.ui.HistoryFragment;

/**
 * Shows the incognito page's overflow popup: find in page, and the bookmarks and history screens
 * in mode 1, so that what they open loads in the incognito page.
 */
public class IncognitoMenuClickListener implements View.OnClickListener {
    public final IncognitoActivity.TabDecorator owner;

    public IncognitoMenuClickListener(IncognitoActivity.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PopupMenu p = new PopupMenu(owner.activity, v);
        p.getMenuInflater().inflate(R.menu.incognito_menu, p.getMenu());
        p.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_find:
                        // As in the browser, find acts only when the page is shown.
                        if (owner.activity.homeView.getVisibility() == View.GONE) {
                            showFindDialog();
                        }
                        break;
                    case R.id.menu_bookmark:
                        owner.activity.openFragment(new BookmarksFragment(1));
                        break;
                    case R.id.menu_history:
                        owner.activity.openFragment(new HistoryFragment(1));
                        break;
                }
                // Returning true marks every item as handled, including ids the switch does not
                // list.
                return true;
            }
        });
        p.show();
    }

    public void showFindDialog() {
        final IncognitoActivity activity = owner.activity;
        // A new dialog is built on each call, so no earlier keyword is kept.
        final Dialog dialog = new Dialog(activity, R.style.WideDialog);
        dialog.setContentView(R.layout.dialogfind);
        final EditText searchText = (EditText) dialog.findViewById(R.id.search_text);
        dialog.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String searchKey = searchText.getText().toString().trim();
                // Input made only of spaces is empty after trimming, so it also gets the toast and
                // the dialog stays open.
                if (TextUtils.isEmpty(searchKey)) {
                    Toast.makeText(activity, "Enter search keyword!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // findAllAsync returns at once and highlights matches later, so the bars swap
                // without waiting for results.
                IncognitoActivity.webView.findAllAsync(searchKey);
                activity.searchLayout.setVisibility(View.VISIBLE);
                // The search bar replaces the normal bar in the same place, so exactly one of them
                // is visible.
                activity.normalLayout.setVisibility(View.GONE);
                activity.searchKeywordText.setText(searchKey);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
