/*
 * Forward button for the incognito screen, linked to the back listener through the activity's
 * searchActive flag. When the flag is set, the first press clears it and brings the WebView back
 * if it was hidden. It then refills the address box from the WebView's URL or title, according to
 * the URL-box option. Otherwise the press follows the WebView's forward history, first revealing
 * the page if the home view covers it.
 */
package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class IncognitoForwardListener implements View.OnClickListener {

    public final IncognitoActivity.TabDecorator host;

    public IncognitoForwardListener(IncognitoActivity.TabDecorator host) {
        this.host=host;
    }

    @Override
    public void onClick(View view) {
        if (host.activity.searchActive ) {
            // The flag is cleared even when neither branch below matches, for example when the
            // WebView is already visible. That press then changes nothing on screen, and the next
            // press uses forward history.
            host.activity.searchActive = false;
            if (host.activity.homeView.getVisibility() == View.VISIBLE) {
                host.activity.homeView.setVisibility(View.GONE);
                IncognitoActivity.webView.setVisibility(View.VISIBLE);

                // "Domain (default)" and "URL" both show the full URL. Any other value leaves the
                // address box unchanged.
                switch (MyApplication.getUrlBoxOption()) {
                    case "Domain (default)":
                        host.activity.addressText.setText(IncognitoActivity.webView.getUrl());
                        break;

                    case "URL":
                        host.activity.addressText.setText(IncognitoActivity.webView.getUrl());
                        break;

                    case "Title":
                        host.activity.addressText.setText(IncognitoActivity.webView.getTitle());
                        break;
                }
            } else if ((IncognitoActivity.webView.getVisibility() != View.VISIBLE)) {
                host.activity.homeView.setVisibility(View.GONE);
                IncognitoActivity.webView.setVisibility(View.VISIBLE);

                switch (MyApplication.getUrlBoxOption()) {
                    case "Domain (default)":
                        host.activity.addressText.setText(IncognitoActivity.webView.getUrl());
                        break;

                    case "URL":
                        host.activity.addressText.setText(IncognitoActivity.webView.getUrl());
                        break;

                    case "Title":
                        host.activity.addressText.setText(IncognitoActivity.webView.getTitle());
                        break;
                }
            }
        } else if (IncognitoActivity.webView.canGoForward()){
            // If home covers the page, this press only reveals the page; a further press is needed
            // to call goForward.
            if (host.activity.homeView.getVisibility() == View.VISIBLE) {
                host.activity.homeView.setVisibility(View.GONE);
                IncognitoActivity.webView.setVisibility(View.VISIBLE);

                switch (MyApplication.getUrlBoxOption()) {
                    case "Domain (default)":
                        host.activity.addressText.setText(IncognitoActivity.webView.getUrl());
                        break;

                    case "URL":
                        host.activity.addressText.setText(IncognitoActivity.webView.getUrl());
                        break;

                    case "Title":
                        host.activity.addressText.setText(IncognitoActivity.webView.getTitle());
                        break;
                }
            } else {
                IncognitoActivity.webView.goForward();
            }
        }
    }
}
