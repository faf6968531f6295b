/*
 * Loads the YouTube home page into the browser's shared static WebView on click; the decorator
 * passed to the constructor is ignored.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity.TabDecorator;

public class YoutubeShortcutClickListener implements View.OnClickListener {
    public YoutubeShortcutClickListener(TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        BrowserActivity.webView.loadUrl("https://www.youtube.com/");
    }
}
