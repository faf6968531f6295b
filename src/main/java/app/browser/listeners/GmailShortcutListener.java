/*
 * Click handler that loads one fixed mail site address into the static IncognitoActivity.webView,
 * replacing the page it shows.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class GmailShortcutListener implements View.OnClickListener {
    public GmailShortcutListener(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://mail.google.com/");
    }
}
