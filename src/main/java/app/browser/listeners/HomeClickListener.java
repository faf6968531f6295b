/*
 * When the WebView has back history, a press just goes back. Otherwise the stored home page option
 * decides which of the start page layout and the WebView to show. When that view is already
 * showing, a press leaves through onBackPressed. In every case without back history, the start
 * page flag is set and the address text is cleared afterwards.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import app.search.ui.BookmarksFragment;

/**
 * Back button of the browser's bottom bar. Without back history it applies the stored home page
 * option instead of navigating.
 */
public class HomeClickListener implements View.OnClickListener {

    public final BrowserActivity.TabDecorator host;

    public HomeClickListener(BrowserActivity.TabDecorator host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        if (!BrowserActivity.webView.canGoBack()) {
            // A value outside these four cases changes no views, but the two lines after the
            // switch still run.
            switch (MyApplication.getHomePage()) {
                case "Default":
                    // Shows the start page over the page, or leaves if it is already showing.
                    if (host.activity.customWebLayout.getVisibility() == View.GONE || BrowserActivity.webView.getVisibility() == View.VISIBLE) {
                        host.activity.customWebLayout.setVisibility(View.VISIBLE);
                        BrowserActivity.webView.setVisibility(View.GONE);
                    } else {
                        host.activity.onBackPressed();
                    }
                    break;
                case "Blank":
                    // Example: the first press hides both views, so the screen is blank; on a
                    // second press both are already hidden and the press leaves.
                    if (host.activity.customWebLayout.getVisibility() != View.VISIBLE && BrowserActivity.webView.getVisibility() != View.VISIBLE) {
                        host.activity.onBackPressed();
                    } else {
                        host.activity.customWebLayout.setVisibility(View.GONE);
                        BrowserActivity.webView.setVisibility(View.GONE);
                    }
                    break;
                case "Webpage":
                    // Leaves only when the start page is hidden and the page is not GONE, meaning
                    // it is visible or invisible. Otherwise it shows the page and hides the start
                    // page.
                    if (host.activity.customWebLayout.getVisibility() != View.VISIBLE && BrowserActivity.webView.getVisibility() != View.GONE) {
                        host.activity.onBackPressed();
                    } else {
                        host.activity.customWebLayout.setVisibility(View.GONE);
                        BrowserActivity.webView.setVisibility(View.VISIBLE);
                    }
                    break;
                case "Bookmarks":
                    // Same test as Default, but it also opens the bookmarks screen on top of the
                    // start page.
                    if (host.activity.customWebLayout.getVisibility() == View.GONE || BrowserActivity.webView.getVisibility() == View.VISIBLE) {
                        host.activity.customWebLayout.setVisibility(View.VISIBLE);
                        BrowserActivity.webView.setVisibility(View.GONE);
                        host.activity.showFragment(new BookmarksFragment(0));
                    } else {
                        host.activity.onBackPressed();
                    }
                    break;
            }
            // Lets the forward button return to the page next time.
            host.activity.startPageShown = true;
            host.activity.searchLinkText.setText("");
        } else {
            // Only reached when canGoBack is true, so goBack always has an entry to return to.
            BrowserActivity.webView.goBack();
        }
    }
}
