package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * Moves find-in-page to the previous match in the browser WebView.
 */
public class FindPreviousClickListener implements View.OnClickListener {
    public FindPreviousClickListener(BrowserActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        // false steps backward through the matches found by findAllAsync. The decorator argument
        // is ignored.
        BrowserActivity.webView.findNext(false);
    }
}
