/*
 * Closes the find-in-page bar. It hides the search layout, restores the bottom buttons, empties
 * the keyword box and runs an empty find on the shared static WebView.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

public class FindClearListener implements View.OnClickListener {

    public final BrowserActivity.TabDecorator host ;

    public FindClearListener(BrowserActivity.TabDecorator host){
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.searchLayout.setVisibility(View.GONE);
        host.activity.bottomButtons.setVisibility(View.VISIBLE);
        host.activity.searchKeywordText.setText("");
        // The empty find runs after the keyword box is cleared, so the box and the WebView's
        // search term agree.
        BrowserActivity.webView.findAllAsync("");
    }
}
