/*
 * On click, loads the YouTube home page into the single static IncognitoActivity.webView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class YoutubeButtonListener implements View.OnClickListener {

    public YoutubeButtonListener(IncognitoActivity.TabDecorator wrapper) {
    }

    @Override
    public void onClick(View v) {
        IncognitoActivity.webView.loadUrl("https://www.youtube.com/");
    }
}
