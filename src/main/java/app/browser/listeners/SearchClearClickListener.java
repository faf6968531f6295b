package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

/**
 * Leaves incognito find-in-page: restores the normal bar and clears the highlights.
 */
public class SearchClearClickListener implements View.OnClickListener {
    public final IncognitoActivity.TabDecorator activity;

    public SearchClearClickListener(IncognitoActivity.TabDecorator decorator) {
        this.activity = decorator;
    }

    @Override
    public void onClick(View v) {
        this.activity.activity.searchLayout.setVisibility(View.GONE);
        this.activity.activity.normalLayout.setVisibility(View.VISIBLE);
        this.activity.activity.searchKeywordText.setText("");
        // Searching for an empty string removes the find-in-page highlights.
        IncognitoActivity.webView.findAllAsync("");
    }
}
