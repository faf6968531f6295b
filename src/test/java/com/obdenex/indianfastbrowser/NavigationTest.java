/*
 * Robolectric tests for BrowserActivity's back, forward, home and reload buttons, and for how the
 * address bar text follows the "url_box" preference. The TitledWebView shadow gives the page a
 * fixed title so the "Title" setting has text to show. Each load turns on successful client
 * callbacks and idles the looper so the activity's page callbacks have updated the address bar
 * before assertions run.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Implements(WebView.class)
    public static class TitledWebView extends ShadowWebView {
        @Implementation
        protected String getTitle() {
            return "Example Domain";
        }
    }

    private BrowserActivity activity;

    @Before
    public void launch() {
        activity = Ui.launch(BrowserActivity.class, null);
    }

    private void click(int id) {
        Ui.click(activity, id);
    }

    private void load(String url) {
        shadowOf(BrowserActivity.webView).performSuccessfulPageLoadClientCallbacks();
        BrowserActivity.webView.loadUrl(url);
        Ui.idle();
    }

    @Test
    public void backForwardHomeReloadButtons() {
        WebView web = BrowserActivity.webView;
        // Two pushed history entries let web_previous and web_next call goBack and goForward on
        // the shadow, which moves getUrl between a and b.
        shadowOf(web).pushEntryToHistory("https://a.example/");
        shadowOf(web).pushEntryToHistory("https://b.example/");
        load("https://b.example/");
        assertEquals(View.VISIBLE, web.getVisibility());

        click(R.id.web_previous);
        assertEquals("https://a.example/", web.getUrl());
        click(R.id.web_next);
        assertEquals("https://b.example/", web.getUrl());
        click(R.id.refresh);
        assertEquals(1, shadowOf(web).getReloadInvocations());

        // Home shows the start page and hides the WebView without changing its URL, so next
        // returns to the page still at b.
        click(R.id.web_home);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.custom_web).getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        click(R.id.web_next);
        assertEquals(View.GONE, activity.findViewById(R.id.custom_web).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("https://b.example/", web.getUrl());
    }

    @Test
    @Config(shadows = TitledWebView.class)
    public void addressBarFollowsUrlBoxSetting() {
        TextView address = activity.findViewById(R.id.search_link);
        // Each pair holds a url_box value and the address text expected for it. "Domain (default)"
        // and "URL" both expect the full URL for this path, and "Title" expects the shadow's fixed
        // title. The preference value doubles as the assertion message.
        String[][] cases = {{"Domain (default)", "https://example.com/a"},
                {"URL", "https://example.com/a"}, {"Title", "Example Domain"}};
        for (String[] c : cases) {
            MyApplication.preferences.edit().putString("url_box", c[0]).commit();
            load("https://example.com/a");
            assertEquals(c[0], c[1], address.getText().toString());
            click(R.id.web_home);
            // On the start page the address is empty, and next restores the text by the same rule.
            assertEquals("", address.getText().toString());
            click(R.id.web_next);
            assertEquals(c[0], c[1], address.getText().toString());
        }
    }
}
