package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * Reloads the browser WebView; the decorator argument is ignored.
 */
public class ReloadClickListener2 implements View.OnClickListener {
    public ReloadClickListener2(BrowserActivity.TabDecorator decorator) {
    }

    @Override
    public void onClick(View view) {
        BrowserActivity.webView.reload();
    }
}
