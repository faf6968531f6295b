/*
 * Feeds a WebView's progress, icon and title events into the IncognitoActivity behind the tab
 * wrapper. It drives the progress bar and, when a load completes, swaps the home view for the
 * static WebView.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class IncognitoChromeClient extends WebChromeClient {
    public final IncognitoActivity.TabDecorator wrapper;

    public IncognitoChromeClient(final IncognitoActivity.TabDecorator wrapper) {
        super();
        this.wrapper = wrapper;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The bar is shown on every update, so a new load brings it back after an earlier load hid
        // it at 100.
        wrapper.activity.progressBar.setVisibility(View.VISIBLE);
        wrapper.activity.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            wrapper.activity.progressBar.setVisibility(View.GONE);
            wrapper.activity.homeView.setVisibility(View.GONE);
            IncognitoActivity.webView.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        // Only the flag is cleared; the icon itself is not used here.
        if (wrapper.activity.waitingForIcon) {
            wrapper.activity.waitingForIcon=false;

        }

    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        wrapper.activity.setTitle(title);
    }
}
