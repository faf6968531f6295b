/*
 * Works on state owned elsewhere: SearchFragment's box, layoutMode and searchHistory, and the
 * static webView of the two activities. search() builds a URL, loads it in the browser or
 * incognito page, and in mode 0 moves it to the front of the saved history.
 * SearchSuggestionListener calls search() directly with a suggestion's text, bypassing the box.
 */
package app.search.ui;

import android.net.Uri;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

/**
 * The keyboard's action submits the box: a web address loads as it is, other text is searched
 * with the engine chosen in settings. Outside incognito (mode 0) the address joins the search
 * history. The keyboard closes and the search screen closes. An empty box submits nothing.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchFragment fragment;
    public final InputMethodManager imm;

    public SearchEditorActionListener(SearchFragment fragment, InputMethodManager imm) {
        this.fragment = fragment;
        this.imm = imm;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String text = fragment.searchInput.getText().toString().trim();
        // Returning false on an empty box leaves the action unhandled.
        if (text.isEmpty()) return false;
        search(text);
        return true;
    }

    public void search(String text) {
        String url;
        if (Patterns.WEB_URL.matcher(text).matches()) {
            url = URLUtil.isNetworkUrl(text) ? text : "http://" + text;
        } else {
            // Any engine name other than the three listed, including the default "Google", uses
            // Google. Uri.encode turns "red fox" into "red%20fox".
            switch (MyApplication.getSearchEngine()) {
                case "Bing":
                    url = "https://www.bing.com/search?q=" + Uri.encode(text);
                    break;
                case "Yahoo":
                    url = "https://search.yahoo.com/search?p=" + Uri.encode(text);
                    break;
                case "Ask":
                    url = "https://www.ask.com/web?q=" + Uri.encode(text);
                    break;
                default:
                    url = "https://www.google.com/search?q=" + Uri.encode(text);
                    break;
            }
        }
        if (fragment.layoutMode == 0) {
            BrowserActivity.webView.loadUrl(url);
            // Removing before inserting at 0 keeps each URL once: history [a, b, c] plus a search
            // for b becomes [b, a, c], which is then saved as JSON.
            fragment.searchHistory.remove(url);
            fragment.searchHistory.add(0, url);
            MyApplication.setSearchHistory(new Gson().toJson(fragment.searchHistory));
        } else {
            IncognitoActivity.webView.loadUrl(url);
        }
        imm.hideSoftInputFromWindow(fragment.searchInput.getWindowToken(), 0);
        // Popping the back stack removes the search screen.
        fragment.getFragmentManager().popBackStack();
    }
}
