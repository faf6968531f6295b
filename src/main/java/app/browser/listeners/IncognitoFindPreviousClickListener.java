/*
 * On click, steps the incognito WebView's find-in-page highlight back to the previous match; the
 * argument false makes findNext search backward.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class IncognitoFindPreviousClickListener implements View.OnClickListener {
    public IncognitoFindPreviousClickListener(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.findNext(false);
    }
}
