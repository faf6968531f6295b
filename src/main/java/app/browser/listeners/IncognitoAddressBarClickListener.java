/*
 * Opens the search fragment from the incognito address bar. The fragment is prefilled with the
 * incognito WebView's current URL, or is empty when no page has loaded yet. The value 1 is passed
 * in both cases.
 */
package app.browser.listeners;

import android.view.View;

import app.search.ui.SearchFragment;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class IncognitoAddressBarClickListener implements View.OnClickListener {
    public final IncognitoActivity.TabDecorator activityRef;

    public IncognitoAddressBarClickListener(IncognitoActivity.TabDecorator decorator) {
        this.activityRef = decorator;
    }

    @Override
    public void onClick(View v) {
        if (IncognitoActivity.webView.getUrl() != null) {
            activityRef.activity.openFragment(new SearchFragment(IncognitoActivity.webView.getUrl(), 1, activityRef.activity));
            return;
        }
        activityRef.activity.openFragment(new SearchFragment("", 1, activityRef.activity));
    }
}
