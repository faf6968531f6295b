package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

/**
 * Moves find-in-page to the next match in the incognito WebView.
 */
public class FindNextClickListener2 implements View.OnClickListener {
    public FindNextClickListener2(IncognitoActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.findNext(true);
    }
}
