package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * Reloads the browser WebView; the decorator argument is ignored.
 */
public class ReloadClickListener implements View.OnClickListener {
    public ReloadClickListener(BrowserActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View view) {
        BrowserActivity.webView.reload();
    }
}
