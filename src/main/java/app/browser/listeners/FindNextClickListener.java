package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * Moves find-in-page to the next match in the browser WebView.
 */
public class FindNextClickListener implements View.OnClickListener {
    public FindNextClickListener(BrowserActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        // Steps through matches found by an earlier findAllAsync. The decorator argument is
        // ignored.
        BrowserActivity.webView.findNext(true);
    }
}
