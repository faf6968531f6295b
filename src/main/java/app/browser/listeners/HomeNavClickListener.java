package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import app.search.ui.BookmarksFragment;

/**
 * Home button for the incognito screen, using the home page type chosen in settings.
 */
public class HomeNavClickListener implements View.OnClickListener {
    public final IncognitoActivity.TabDecorator browserHost;

    public HomeNavClickListener(IncognitoActivity.TabDecorator host) {
        this.browserHost = host;
    }

    @Override
    public void onClick(View view) {
        // Marks a return to home when there is back history or the home view is not showing (0 is
        // VISIBLE).
        if (IncognitoActivity.webView.canGoBack()) {
            this.browserHost.activity.searchActive = true;
        } else if (this.browserHost.activity.homeView.getVisibility() != 0) {
            this.browserHost.activity.searchActive = true;
        }
        String homePageType = MyApplication.getHomePage();
        // An unknown home page type changes no views; the URL bar is still cleared.
        switch (homePageType) {
            case "Default":
                this.browserHost.activity.homeView.setVisibility(0);
                // Visibility 8 is GONE and 0 is VISIBLE.
                IncognitoActivity.webView.setVisibility(8);
                break;
            case "Blank":
                this.browserHost.activity.homeView.setVisibility(8);
                IncognitoActivity.webView.setVisibility(8);
                break;
            case "Webpage":
                IncognitoActivity.webView.loadUrl("https://www.google.co.in/");
                this.browserHost.activity.homeView.setVisibility(8);
                IncognitoActivity.webView.setVisibility(0);
                break;
            case "Bookmarks":
                // Mode 1: a tapped bookmark loads in the incognito page.
                BookmarksFragment bookmarkVPFragment = new BookmarksFragment(1);
                this.browserHost.activity.openFragment(bookmarkVPFragment);
                break;
        }
        this.browserHost.activity.addressText.setText("");
    }
}
