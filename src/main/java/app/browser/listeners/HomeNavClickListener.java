/*
 * Handles the home button of the incognito screen. It may flag a return to home, then applies the
 * saved home-page setting by toggling the home view and the shared web view, loading a page or
 * opening the bookmarks list, and finally clears the address bar.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import app.search.ui.BookmarksFragment;

public class HomeNavClickListener implements View.OnClickListener {
    public final IncognitoActivity.TabDecorator browserHost;

    public HomeNavClickListener(IncognitoActivity.TabDecorator host) {
        this.browserHost = host;
    }

    @Override
    public void onClick(View view) {
        // Marks a return to home when there is back history or the home view is not showing.
        if (IncognitoActivity.webView.canGoBack()) {
            // If neither condition holds, the flag keeps its previous value; it is never cleared
            // here.
            this.browserHost.activity.searchActive = true;
        } else if (this.browserHost.activity.homeView.getVisibility() != View.VISIBLE) {
            this.browserHost.activity.searchActive = true;
        }
        // A setting matching none of the cases changes no views; only the address text is cleared.
        switch (MyApplication.getHomePage()) {
            case "Default":
                this.browserHost.activity.homeView.setVisibility(View.VISIBLE);
                IncognitoActivity.webView.setVisibility(View.GONE);
                break;
            case "Blank":
                this.browserHost.activity.homeView.setVisibility(View.GONE);
                IncognitoActivity.webView.setVisibility(View.GONE);
                break;
            case "Webpage":
                // Only this case loads a fixed search page and shows the web view.
                IncognitoActivity.webView.loadUrl("https://www.google.co.in/");
                this.browserHost.activity.homeView.setVisibility(View.GONE);
                IncognitoActivity.webView.setVisibility(View.VISIBLE);
                break;
            case "Bookmarks":
                // Mode 1: a tapped bookmark loads in the incognito page.
                this.browserHost.activity.openFragment(new BookmarksFragment(1));
                break;
        }
        this.browserHost.activity.addressText.setText("");
    }
}
