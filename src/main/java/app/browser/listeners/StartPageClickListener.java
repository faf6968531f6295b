/*
 * Home-button handler for the browser. It records in startPageShown whether a start page now
 * covers the page, so NavigationClickListener can restore the page later. It then shows the start
 * page chosen in MyApplication.getHomePage. Afterwards it always empties the URL box and sets the
 * bookmark icon to the unbookmarked image.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import app.search.ui.BookmarksFragment;

public class StartPageClickListener implements View.OnClickListener {
    public final BrowserActivity.TabDecorator owner;

    public StartPageClickListener(BrowserActivity.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // startPageShown marks that a start page replaced the page, so a later forward tap shows the
        // WebView again instead of navigating.
        if (BrowserActivity.webView.canGoBack()) {
            owner.activity.startPageShown = true;
        } else if (owner.activity.customWebLayout.getVisibility() != View.VISIBLE) {
            owner.activity.startPageShown = true;
        }

        String startPage = MyApplication.getHomePage();

        // A home-page value matching no case changes no view, but the URL box and icon below are
        // still reset.
        switch (startPage) {
            case "Default":
                owner.activity.customWebLayout.setVisibility(View.VISIBLE);
                BrowserActivity.webView.setVisibility(View.GONE);
                break;
            case "Blank":
                owner.activity.customWebLayout.setVisibility(View.GONE);
                BrowserActivity.webView.setVisibility(View.GONE);
                break;
            case "Webpage":
                // The "Webpage" option loads a fixed search page into the WebView and shows the
                // WebView instead of a local start layout.
                BrowserActivity.webView.loadUrl("https://www.google.co.in/");
                owner.activity.customWebLayout.setVisibility(View.GONE);
                BrowserActivity.webView.setVisibility(View.VISIBLE);
                break;
            case "Bookmarks":
                // Mode 0 is used, the same as the browser menu's bookmark entry.
                owner.activity.showFragment(new BookmarksFragment(0));
                break;
        }

        // The reset runs for every option, including "Webpage", so the URL box is empty until
        // something refills it.
        owner.activity.searchLinkText.setText("");
        owner.activity.bookmarkImage.setImageDrawable(owner.activity.getResources().getDrawable(R.drawable.iv_unbookmark));
    }
}
