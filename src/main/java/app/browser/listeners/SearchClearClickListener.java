/*
 * Closes incognito find-in-page: the search bar hides, the normal bar returns, the keyword box
 * empties, and searching for an empty string clears the WebView's match highlights.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class SearchClearClickListener implements View.OnClickListener {
    public final IncognitoActivity.TabDecorator decorator;

    public SearchClearClickListener(IncognitoActivity.TabDecorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onClick(View v) {
        this.decorator.activity.searchLayout.setVisibility(View.GONE);
        this.decorator.activity.normalLayout.setVisibility(View.VISIBLE);
        this.decorator.activity.searchKeywordText.setText("");
        IncognitoActivity.webView.findAllAsync("");
    }
}
