package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

/**
 * Moves find-in-page to the previous match in the incognito WebView.
 */
public class FindPreviousClickListener2 implements View.OnClickListener {
    public FindPreviousClickListener2(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.findNext(false);
    }
}
