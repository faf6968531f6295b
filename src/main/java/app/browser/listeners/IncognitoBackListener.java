/*
 * Back button for the incognito screen. When the static WebView has history, it simply goes back.
 * Otherwise the stored home-page option decides what happens: the home view is revealed, both
 * views are hidden, the WebView is shown again, or the activity's own back handling runs.
 * Afterwards the address box is cleared and searchActive is set, which the forward listener reads.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import app.search.ui.BookmarksFragment;

public class IncognitoBackListener implements View.OnClickListener {

    public final IncognitoActivity.TabDecorator host;

    public IncognitoBackListener(IncognitoActivity.TabDecorator host) {
        this.host=host;
    }

    @Override
    public void onClick(View view) {
        if (!IncognitoActivity.webView.canGoBack()) {
            switch (MyApplication.getHomePage()) {
                case "Default":
                    // Default: with no history, the first press swaps the page for the home view.
                    // A press while home is showing and the WebView is not visible leaves through
                    // onBackPressed.
                    if (host.activity.homeView.getVisibility() == View.GONE || IncognitoActivity.webView.getVisibility() == View.VISIBLE) {
                        host.activity.homeView.setVisibility(View.VISIBLE);
                        IncognitoActivity.webView.setVisibility(View.GONE);
                    } else {
                        host.activity.onBackPressed();
                    }
                    break;

                case "Blank":
                    // Blank: if both views are already hidden, the activity's back handling runs.
                    // Otherwise both views are hidden, which leaves an empty screen.
                    if (host.activity.homeView.getVisibility() != View.VISIBLE && IncognitoActivity.webView.getVisibility() != View.VISIBLE) {
                        host.activity.onBackPressed();
                    } else {
                        host.activity.homeView.setVisibility(View.GONE);
                        IncognitoActivity.webView.setVisibility(View.GONE);
                    }
                    break;

                case "Webpage":
                    // Webpage: the activity's back handling runs only when home is hidden and the
                    // WebView is not GONE, and an INVISIBLE WebView counts as not GONE. Otherwise
                    // home is hidden and the WebView is shown.
                    if (host.activity.homeView.getVisibility() != View.VISIBLE && IncognitoActivity.webView.getVisibility() != View.GONE) {
                        host.activity.onBackPressed();
                    } else {
                        host.activity.homeView.setVisibility(View.GONE);
                        IncognitoActivity.webView.setVisibility(View.VISIBLE);
                    }
                    break;

                case "Bookmarks":
                    // Bookmarks: behaves like Default, but also opens a BookmarksFragment built
                    // with 1 over the home view.
                    if (host.activity.homeView.getVisibility() == View.GONE || IncognitoActivity.webView.getVisibility() == View.VISIBLE) {
                        host.activity.homeView.setVisibility(View.VISIBLE);
                        IncognitoActivity.webView.setVisibility(View.GONE);
                        host.activity.openFragment(new BookmarksFragment(1));
                    } else {
                        host.activity.onBackPressed();
                    }
                    break;
            }
            // These two lines also run after onBackPressed, and for an option value that matches
            // no case.
            host.activity.searchActive = true;
            host.activity.addressText.setText("");
        } else {
            IncognitoActivity.webView.goBack();
        }
    }
}
