/*
 * Click handler that opens the browser's overflow popup menu and runs the chosen entry against the
 * owning BrowserActivity. New-tab creation, the find dialog, copying and sharing work on the
 * static BrowserActivity.webView and on the activity's customWebLayout. Incognito, downloads and
 * settings start other activities, while bookmarks and history are shown as fragments inside the
 * browser. Page actions (find, copy, share) run only while customWebLayout is GONE and webView is
 * non-null. Otherwise the tap does nothing and shows no message.
 */
package app.browser.listeners;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.DownloadActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Activity.SettingActivity;
import com.obdenex.indianfastbrowser.R;

import app.search.ui.HistoryFragment;
import app.search.ui.BookmarksFragment;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class BrowserMenuClickListener implements View.OnClickListener {
    public final BrowserActivity.TabDecorator owner;
    public final Context context;
    public final TabSwitcher tabSwitcher;

    public BrowserMenuClickListener(BrowserActivity.TabDecorator owner, Context context, TabSwitcher tabSwitcher) {
        this.owner = owner;
        this.context = context;
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void onClick(View v) {
        // The popup is anchored to the tapped view and is rebuilt from the menu resource on every
        // click, so no menu state carries over between taps.
        androidx.appcompat.widget.PopupMenu p =
                new androidx.appcompat.widget.PopupMenu(owner.activity, v);
        p.getMenuInflater().inflate(R.menu.browser_menu, p.getMenu());

        p.setOnMenuItemClickListener(new androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.menu_newtab:
                        // The current tab count is passed as the new tab's index. For example,
                        // with 3 tabs open, createTabOf receives 3.
                        int tabCount = tabSwitcher.getCount();
                        app.tabs.Tab tab = BrowserActivity.createTabOf(owner.activity, tabCount);
                        tabSwitcher.n(new TabSwitcher.d(tabSwitcher, tab, 0, owner.activity.createButtonReveal()));
                        Toast.makeText(owner.activity, "New Tab add sucessfully...!", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.menu_incognito:
                        Intent intent = new Intent(owner.activity, IncognitoActivity.class);
                        owner.activity.startActivity(intent);
                        break;
                    case R.id.menu_find:
                        // customWebLayout being GONE means the WebView page is on screen rather
                        // than the start layout, so find, copy and share only act on a visible
                        // page.
                        if (owner.activity.customWebLayout.getVisibility() == View.GONE) {
                            if (BrowserActivity.webView != null) {
                                BrowserActivity activity = owner.activity;
                                Dialog dialog = new Dialog(activity, R.style.WideDialog);
                                dialog.setContentView(R.layout.dialogfind);
                                // A transparent window background lets the dialogfind layout draw
                                // its own shape instead of the default dialog frame.
                                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                EditText searchText = (EditText) dialog.findViewById(R.id.search_text);
                                Button searchButton = (Button) dialog.findViewById(R.id.search);
                                ((Button) dialog.findViewById(R.id.cancel)).setOnClickListener(new DismissDialogClickListener(activity, dialog));
                                // The search listener gets the EditText itself rather than its
                                // text, so it reads whatever the user typed at the moment of the
                                // tap.
                                searchButton.setOnClickListener(new SearchSubmitClickListener(activity, searchText, dialog));
                                dialog.show();
                            }
                        }
                        break;
                    case R.id.menu_download:
                        Intent myintent = new Intent(owner.activity, DownloadActivity.class);
                        owner.activity.startActivity(myintent);
                        break;
                    case R.id.menu_copy:
                        if (owner.activity.customWebLayout.getVisibility() == View.GONE) {
                            if (BrowserActivity.webView != null) {
                                ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clip holds the WebView's current URL as plain text under the
                                // label "copy". A page that has not loaded yet may give a null
                                // URL.
                                ClipData clip = ClipData.newPlainText("copy", BrowserActivity.webView.getUrl());
                                clipboard.setPrimaryClip(clip);
                                Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case R.id.menu_setting:
                        Intent instate = new Intent(owner.activity, SettingActivity.class);
                        owner.activity.startActivity(instate);
                        break;
                    case R.id.menu_share:
                        if (owner.activity.customWebLayout.getVisibility() == View.GONE) {
                            if (BrowserActivity.webView != null) {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.putExtra(Intent.EXTRA_SUBJECT, owner.activity.getString(R.string.app_name));
                                // The shared text is the share_msg string, a blank line, the page
                                // title, a newline, and then the URL.
                                sendIntent.putExtra(Intent.EXTRA_TEXT, owner.activity.getResources().getString(R.string.share_msg) + "\n\n" + BrowserActivity.webView.getTitle() + "\n" + BrowserActivity.webView.getUrl());
                                sendIntent.setType("text/plain");
                                owner.activity.startActivity(sendIntent);
                            }
                        }
                        break;
                    case R.id.menu_bookmark:
                        // Mode 0: a tapped bookmark opens in the browser.
                        owner.activity.showFragment(new BookmarksFragment(0));
                        break;
                    case R.id.menu_history:
                        // History opens with mode 0, matching the bookmarks entry above.
                        owner.activity.showFragment(new HistoryFragment(0));
                        break;
                }
                // True is returned for every item, including ids no case matches, so every click
                // counts as handled.
                return true;
            }
        });
        p.show();
    }
}
