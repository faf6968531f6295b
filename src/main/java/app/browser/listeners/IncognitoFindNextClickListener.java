/*
 * On click, moves the incognito WebView's find-in-page highlight forward to the next match; the
 * argument true means search forward.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class IncognitoFindNextClickListener implements View.OnClickListener {
    public IncognitoFindNextClickListener(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.findNext(true);
    }
}
