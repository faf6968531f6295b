/*
 * On click, loads the LinkedIn India home page into the single static BrowserActivity.webView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class LinkedInButtonListener implements View.OnClickListener {
    public LinkedInButtonListener(BrowserActivity.TabDecorator tabDecorator) {
    }


    @Override
    public void onClick(View v) {
        BrowserActivity.webView.loadUrl("https://in.linkedin.com/");
    }
}
