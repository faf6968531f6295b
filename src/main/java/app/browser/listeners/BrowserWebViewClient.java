/*
 * Keeps the browser activity's address box and bookmark icon in step with page loads, and checks
 * every resource request against an ad-block cache. When a page starts, the bookmark list is
 * reloaded from the data store and the icon is set by an exact URL match, and the address box
 * shows the raw URL. When the page finishes, the box is rewritten with the URL or the title,
 * depending on the stored URL-box option. Request results are memoised per URL string in a
 * concurrent map, because requests arrive on several threads.
 */
package app.browser.listeners;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BrowserWebViewClient extends WebViewClient {

    public final BrowserActivity.TabDecorator host;

    /*
    * Adblocking
    * */
    public Map<String, Boolean> adblockCache = new ConcurrentHashMap<>();


    public BrowserWebViewClient(BrowserActivity.TabDecorator tabDecorator) {
        this.host = tabDecorator;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // Both "Domain (default)" and "URL" write the full URL of the shared static WebView. A
        // stored value that matches no case leaves the URL text set in onPageStarted.
        switch (MyApplication.getUrlBoxOption()) {
            case "Domain (default)":
                host.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                break;

            case "URL":
                host.activity.searchLinkText.setText(BrowserActivity.webView.getUrl());
                break;

            case "Title":
                host.activity.searchLinkText.setText(BrowserActivity.webView.getTitle());
                break;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        host.activity.bookmarksLoaded = true;
        host.activity.bookmarkEntries.clear();
        host.activity.bookmarkEntries.addAll(BrowserActivity.dataStore.getBookmarks());
        boolean bookmarked = false;
        for (int i = 0 ; i < host.activity.bookmarkEntries.size() ; i++){
            if (host.activity.bookmarkEntries.get(i).url.equals(url)){
                bookmarked = true;
            }
        }
        if (bookmarked){
            host.activity.bookmarkImage.setImageResource(R.drawable.iv_bookmark);
        } else {
            host.activity.bookmarkImage.setImageResource(R.drawable.iv_unbookmark);
        }
        // The starting page has no title yet, so its URL is shown until it finishes.
        host.activity.searchLinkText.setText(url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        boolean isAd;
         // Below Lollipop, or when the "adblock" preference is off or missing, isAd is false and
         // the request goes to the default handling.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (MyApplication.preferences.getBoolean("adblock", false)) {
                // Checked and stored with the URL's String form; requests come on several threads.
                if (!adblockCache.containsKey(request.getUrl().toString())) {
                    // A URL seen for the first time is stored with the value false, and later
                    // requests for the same URL read that stored value.
                    isAd = false;

                    adblockCache.put(request.getUrl().toString(), isAd);
                } else {
                    isAd = adblockCache.get(request.getUrl().toString());
                }
            } else {
                isAd = false;
            }
        } else {
            isAd = false;
        }

        // A request marked as an ad returns null. Any other request is passed to the default
        // WebViewClient handling.
        return isAd ? null :
                super.shouldInterceptRequest(view, request);
    }

}
