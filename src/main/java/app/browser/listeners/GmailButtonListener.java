/*
 * On click, loads the Gmail home page into the single static BrowserActivity.webView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class GmailButtonListener implements View.OnClickListener {
    public GmailButtonListener(BrowserActivity.TabDecorator tabDecorator) {
    }

    @Override
    public void onClick(View v) {
        BrowserActivity.webView.loadUrl("https://mail.google.com/");
    }
}
