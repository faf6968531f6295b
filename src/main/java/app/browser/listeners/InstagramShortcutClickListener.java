/*
 * Loads the Instagram home page into the browser's shared static WebView on click; the decorator
 * passed to the constructor is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity.TabDecorator;

public class InstagramShortcutClickListener implements View.OnClickListener {
    public InstagramShortcutClickListener(TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        BrowserActivity.webView.loadUrl("https://instagram.com");
    }
}
