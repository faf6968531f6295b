/*
 * Click handler that loads one fixed photo-sharing site address into the static
 * IncognitoActivity.webView, replacing the page it shows.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class InstagramShortcutListener implements View.OnClickListener {
    public InstagramShortcutListener(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://instagram.com");
    }
}
