/*
 * Updates the incognito address bar whenever a page starts loading, and marks the activity as
 * waiting for the page icon. The display option read from the app settings chooses what the bar
 * shows.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

public class IncognitoWebViewClient extends WebViewClient {
    public final IncognitoActivity.TabDecorator decorator;

    public IncognitoWebViewClient(IncognitoActivity.TabDecorator decorator) {
        this.decorator = decorator;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.decorator.activity.waitingForIcon = true;
        // The address bar shows the URL or the title, depending on the display setting.
        String urlDisplayMode = MyApplication.getUrlBoxOption();
        int mode = -1;
        // The hash test narrows the choice to one of the three known option strings, and equals
        // confirms each match, so a hash collision cannot pick the wrong mode.
        int hashCode = urlDisplayMode.hashCode();
        if (hashCode != 84303) {
            if (hashCode != 80818744) {
                if (hashCode == 1751015924 && urlDisplayMode.equals("Domain (default)")) {
                    mode = 0;
                }
            } else if (urlDisplayMode.equals("Title")) {
                mode = 2;
            }
        } else if (urlDisplayMode.equals("URL")) {
            mode = 1;
        }
        // Mode 0 (the default domain option) and mode 1 both write the full URL; mode 2 writes the
        // page title. Any other value, such as -1, leaves the text as it was.
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    this.decorator.activity.addressText.setText(IncognitoActivity.webView.getTitle());
                    return;
                }
                return;
            }
            this.decorator.activity.addressText.setText(IncognitoActivity.webView.getUrl());
            return;
        }
        this.decorator.activity.addressText.setText(IncognitoActivity.webView.getUrl());
    }
}
