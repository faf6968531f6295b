/*
 * On click, loads the Facebook home page into the single static IncognitoActivity.webView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class FacebookButtonListener implements View.OnClickListener {

    public FacebookButtonListener(IncognitoActivity.TabDecorator wrapper) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://www.facebook.com/");
    }
}
