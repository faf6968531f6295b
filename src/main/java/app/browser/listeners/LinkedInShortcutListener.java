/*
 * Click handler that loads one fixed professional networking site address into the static
 * IncognitoActivity.webView, replacing the page it shows.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class LinkedInShortcutListener implements View.OnClickListener {
    public LinkedInShortcutListener(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://in.linkedin.com/");
    }
}
