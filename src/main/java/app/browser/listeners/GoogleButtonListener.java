/*
 * On click, loads the Google home page into the single static IncognitoActivity.webView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class GoogleButtonListener implements View.OnClickListener {
    public GoogleButtonListener(IncognitoActivity.TabDecorator wrapper) {
    }

    @Override
    public void onClick(View v) {

        IncognitoActivity.webView.loadUrl("https://www.google.com/");
    }
}
