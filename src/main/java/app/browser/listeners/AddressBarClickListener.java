package app.browser.listeners;

import android.view.View;

import app.search.ui.SearchFragment;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * Opens the search fragment from the address bar, prefilled with the tab's current URL when there
 * is one.
 */
public class AddressBarClickListener implements View.OnClickListener {
    public final BrowserActivity.TabDecorator activityRef;

    public AddressBarClickListener(BrowserActivity.TabDecorator decorator) {
        this.activityRef = decorator;
    }

    @Override
    public void onClick(View v) {
        // getUrl returns null before any page loads, so an empty query is used then.
        if (BrowserActivity.webView.getUrl() != null) {
            // The incognito listener passes 1 where this one passes 0, and it opens through
            // openFragment instead.
            activityRef.activity.showFragment(new SearchFragment(BrowserActivity.webView.getUrl(), 0, activityRef.activity));
            return;
        }
        activityRef.activity.showFragment(new SearchFragment("", 0, activityRef.activity));
    }
}
