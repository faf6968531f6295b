/*
 * Robolectric tests for SearchFragment, which opens in fragment_load over BrowserActivity. They
 * cover suggestions fetched from a local HTTP server, entered text turned into a URL or an engine
 * search, stored past entries, and the fragment being rebuilt with its activity. Helpers open the
 * fragment by clicking a view and submit text through the keyboard search action. A successful
 * submit loads BrowserActivity.webView and removes the fragment.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;
import com.sun.net.httpserver.HttpServer;

import app.search.ui.SearchFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import suggest.SuggestionServer;

@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    private BrowserActivity activity;

    @Before
    public void launch() {
        activity = Ui.launch(BrowserActivity.class, null);
    }

    private SearchFragment open(int viewId) {
        Ui.click(activity, viewId);
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load);
    }

    /**
     * Each call opens a fresh search screen, fires the IME search action as the keyboard would,
     * then idles so the load and fragment removal have finished before any check.
     */
    private void submit(String text) {
        SearchFragment search = open(R.id.search_link);
        search.searchInput.setText(text);
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.idle();
    }

    /**
     * The list is laid out first so view holders exist; findViewHolderForAdapterPosition returns
     * null for a position without a bound view.
     */
    private static View row(RecyclerView list, int position) {
        return Ui.layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void addressBarOpensSearchWithSuggestions() throws Exception {
        // Port 0 lets the system choose a free port. suggestion_url is then pointed at this server
        // so the fragment queries it, and the finally block stops the server even when an
        // assertion fails.
        HttpServer server = SuggestionServer.start(0);
        try {
            MyApplication.preferences.edit().putString("suggestion_url",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/complete/").commit();
            BrowserActivity.webView.loadUrl("https://example.com/page");
            SearchFragment search = open(R.id.search_text);
            assertEquals("https://example.com/page", search.searchInput.getText().toString());

            search.searchInput.setText("wea");
            // Suggestions arrive from a background request, so the loop polls up to 100 times at
            // 50 ms each (about 5 s), idling the main looper between checks until the list becomes
            // visible.
            for (int i = 0; i < 100 && search.googleResultsList.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(50);
                Ui.idle();
            }
            assertEquals(View.VISIBLE, search.googleSearchLabel.getVisibility());
            assertEquals(7, search.googleResultsList.getAdapter().getItemCount());

            // The arrow on a row copies its suggestion into the input without searching. Clicking
            // the row itself searches with the default engine and closes the fragment.
            row(search.googleResultsList, 1).findViewById(R.id.iv_arror).performClick();
            assertEquals("weather today", search.searchInput.getText().toString());

            Ui.click(row(search.googleResultsList, 3));
            assertEquals("https://www.google.com/search?q=wealth",
                    shadowOf(BrowserActivity.webView).getLastLoadedUrl());
            assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void searchScreenIsMadeAgainWithItsHostAfterTheActivityIs() {
        // setup() takes the activity through create, start and resume. After recreate, the
        // fragment manager restores the search fragment into the new activity, and it must still
        // be in layout mode 1.
        ActivityController<IncognitoActivity> controller = Robolectric.buildActivity(IncognitoActivity.class).setup();
        Ui.click(controller.get(), R.id.search_link);
        controller.recreate();
        SearchFragment search = (SearchFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_load);
        assertEquals(1, search.layoutMode);
    }

    @Test
    public void enteredTextLoadsUrlOrSearchesWithChosenEngine() {
        // Each pair holds a search_engine value and the exact URL expected for "red fox"; the
        // space is encoded as %20.
        String[][] engines = {{"Google", "https://www.google.com/search?q=red%20fox"},
                {"Bing", "https://www.bing.com/search?q=red%20fox"},
                {"Yahoo", "https://search.yahoo.com/search?p=red%20fox"},
                {"Ask", "https://www.ask.com/web?q=red%20fox"}};
        for (String[] engine : engines) {
            MyApplication.preferences.edit().putString("search_engine", engine[0]).commit();
            submit("red fox");
            assertEquals(engine[1], shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        }
        submit("example.org");
        assertEquals("http://example.org", shadowOf(BrowserActivity.webView).getLastLoadedUrl());

        // Blank input loads nothing: the last URL stays example.org and the search fragment stays
        // open.
        submit(" ");
        assertEquals("http://example.org", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load) instanceof SearchFragment);
    }

    @Test
    public void pastEntriesAreListedOpenedAndCleared() {
        submit("example.org");
        submit("https://example.net/");
        SearchFragment search = open(R.id.search_link);
        assertEquals(View.VISIBLE, search.historyList.getVisibility());
        assertEquals(View.GONE, search.noSearchLayout.getVisibility());
        assertEquals(2, search.historyList.getAdapter().getItemCount());

        Ui.click(row(search.historyList, 1));
        assertEquals("http://example.org", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load));

        search = open(R.id.search_link);
        // Clearing asks for confirmation. The positive answer empties the adapter, writes "[]" to
        // the history preference and shows a toast.
        search.rootView.findViewById(R.id.clear_search_history).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Ui.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(0, search.historyList.getAdapter().getItemCount());
        assertEquals("[]", MyApplication.preferences.getString("history", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Delete all search history"));
    }
}
