/*
 * Loads a fixed shopping site into the shared static incognito web view whenever the attached view
 * is clicked.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class AmazonClickListener implements View.OnClickListener {
    public AmazonClickListener(IncognitoActivity.TabDecorator host) {
    }

    @Override
    public void onClick(View view) {
        IncognitoActivity.webView.loadUrl("https://www.amazon.in/");
    }
}
