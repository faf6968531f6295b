/*
 * Forward-button handler for the browser. It uses the startPageShown flag set by
 * StartPageClickListener to choose between showing the hidden WebView again and real forward
 * navigation. While the flag is set, the first tap clears it and, if the start layout or a blank
 * screen covers the page, hides customWebLayout and shows the WebView. It then refills the URL box
 * according to MyApplication.getUrlBoxOption and refreshes the bookmark icon. Without the flag,
 * the tap only acts when the WebView can go forward. Even then, a visible start layout is first
 * swapped back to the page instead of navigating.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class NavigationClickListener implements View.OnClickListener {
    public final BrowserActivity.TabDecorator owner;

    public NavigationClickListener(BrowserActivity.TabDecorator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.activity.startPageShown) {
            // The flag is cleared before any view change, so the next tap takes the
            // forward-navigation path. For example, after a "Default" start page, one tap restores
            // the page and a second tap calls goForward.
            owner.activity.startPageShown = false;
            if (owner.activity.customWebLayout.getVisibility() == View.VISIBLE) {
                owner.activity.customWebLayout.setVisibility(View.GONE);
                BrowserActivity.webView.setVisibility(View.VISIBLE);

                String option = MyApplication.getUrlBoxOption();

                // An option matching none of the cases leaves the URL box text as it was. Only the
                // view swap and the icon refresh still happen.
                switch (option) {
                    case "Domain (default)":
                        owner.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                        break;
                    case "URL":
                        owner.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                        break;
                    case "Title":
                        owner.activity.searchLinkText.setText(BrowserActivity.webView.getTitle());
                        break;
                }
                // The bookmark icon is refreshed after the URL box and WebView are back, since
                // StartPageClickListener set it to the unbookmarked image.
                BrowserActivity.updateBookmarkIcon(owner.activity);
            } else {
                // This branch covers a start page that hid both views, such as "Blank". If the
                // WebView is already visible, the tap only clears the flag.
                if (BrowserActivity.webView.getVisibility() != View.VISIBLE) {
                    owner.activity.customWebLayout.setVisibility(View.GONE);
                    BrowserActivity.webView.setVisibility(View.VISIBLE);

                    String option = MyApplication.getUrlBoxOption();

                    switch (option) {
                        case "Domain (default)":
                            owner.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                            break;
                        case "URL":
                            owner.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                            break;
                        case "Title":
                            owner.activity.searchLinkText.setText(BrowserActivity.webView.getTitle());
                            break;
                    }
                    BrowserActivity.updateBookmarkIcon(owner.activity);
                }
            }
        } else {
            // With no forward history the tap does nothing, even if the start layout is showing.
            if (BrowserActivity.webView.canGoForward()) {
                if (owner.activity.customWebLayout.getVisibility() == View.VISIBLE) {
                    owner.activity.customWebLayout.setVisibility(View.GONE);
                    BrowserActivity.webView.setVisibility(View.VISIBLE);

                    String option = MyApplication.getUrlBoxOption();

                    switch (option) {
                        case "Domain (default)":
                            owner.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                            break;
                        case "URL":
                            owner.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                            break;
                        case "Title":
                            owner.activity.searchLinkText.setText(BrowserActivity.webView.getTitle());
                            break;
                    }
                    BrowserActivity.updateBookmarkIcon(owner.activity);
                } else {
                    // Real forward navigation happens only when the page is already on screen and
                    // there is forward history.
                    BrowserActivity.webView.goForward();
                }
            }
        }
    }
}
