/*
 * Click handler that loads one fixed site address into the WebView held in BrowserActivity's
 * static webView field, replacing the page it shows.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class AmazonShortcutListener implements View.OnClickListener {
    public AmazonShortcutListener(BrowserActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        BrowserActivity.webView.loadUrl("https://www.amazon.in/");
    }
}
