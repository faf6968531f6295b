/*
 * Reloads the static incognito WebView on each click; the decorator passed in is not kept.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class IncognitoReloadClickListener implements View.OnClickListener {
    public IncognitoReloadClickListener(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View view) {
        IncognitoActivity.webView.reload();
    }
}
