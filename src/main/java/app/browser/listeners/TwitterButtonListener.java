/*
 * On click, loads the Twitter home page into the single static BrowserActivity.webView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class TwitterButtonListener implements View.OnClickListener {
    public TwitterButtonListener(BrowserActivity.TabDecorator tabDecorator) {
    }

    @Override
    public void onClick(View v) {

        BrowserActivity.webView.loadUrl("https://twitter.com/");
    }
}
