/*
 * Robolectric tests for IncognitoActivity: site shortcut buttons, back, forward, home and reload,
 * the search screen, downloads, and bookmarks and history opened from its own screens. They also
 * cover find-in-page and the tab switcher. Loads must go to IncognitoActivity.webView, while the
 * History table, the saved search history preference and BrowserActivity.webView stay untouched.
 * The @Before step nulls BrowserActivity.webView before launching, so the later null checks show
 * that the incognito screen never sets the normal browser's page.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.browser.database.BookmarkDbHelper;
import app.search.ui.SearchFragment;
import app.tabs.Tab;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class IncognitoTest {
    private IncognitoActivity incognito;

    @Before
    public void launch() {
        BrowserActivity.webView = null;
        incognito = Ui.launch(IncognitoActivity.class, null);
        // Switching on successful client callbacks makes every later loadUrl on this shadow run
        // the activity's page callbacks, which the visibility and address bar checks read.
        shadowOf(IncognitoActivity.webView).performSuccessfulPageLoadClientCallbacks();
    }

    private void click(int id) {
        Ui.click(incognito, id);
    }

    private int visibility(int id) {
        return incognito.findViewById(id).getVisibility();
    }

    private String address() {
        return ((TextView) incognito.findViewById(R.id.search_link)).getText().toString();
    }

    @Test
    public void browsesWithSiteButtonsNavigationAndSearchScreenWithoutHistory() {
        WebView page = IncognitoActivity.webView;
        ShadowWebView web = shadowOf(page);
        // These are parallel arrays: sites[i] is a shortcut button and urls[i] is the exact URL it
        // must load, so both must keep the same order.
        int[] sites = {R.id.google, R.id.facebook, R.id.youtube, R.id.instagram, R.id.linkedin, R.id.twitter, R.id.gmail, R.id.amazon};
        String[] urls = {"https://www.google.com/", "https://www.facebook.com/", "https://www.youtube.com/", "https://instagram.com",
                "https://in.linkedin.com/", "https://twitter.com/", "https://mail.google.com/", "https://www.amazon.in/"};
        assertEquals(View.VISIBLE, visibility(R.id.custom_web));
        for (int i = 0; i < sites.length; i++) {
            click(sites[i]);
            assertEquals(urls[i], web.getLastLoadedUrl());
        }
        // After a shortcut load, the start page (custom_web) is hidden, the page is shown, and the
        // address bar holds the last loaded URL.
        assertEquals(View.GONE, visibility(R.id.custom_web));
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("https://www.amazon.in/", address());
        // An icon arrives as it would during a normal visit, yet no history row may be written in
        // incognito.
        web.getWebChromeClient().onReceivedIcon(page, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(new BookmarkDbHelper(incognito).getHistory().isEmpty());
        assertEquals(null, BrowserActivity.webView);

        // With no WebView back history, previous returns to the start page and clears the address
        // instead of calling goBack, and next shows the page again.
        click(R.id.web_previous);
        assertEquals(View.VISIBLE, visibility(R.id.custom_web));
        assertEquals(View.GONE, page.getVisibility());
        assertEquals("", address());
        click(R.id.web_next);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals("https://www.amazon.in/", address());
        // Two pushed entries give the shadow back and forward history, so previous and next now
        // each call goBack or goForward exactly once instead of switching screens.
        web.pushEntryToHistory("https://a.example/");
        web.pushEntryToHistory("https://b.example/");
        click(R.id.web_previous);
        assertEquals(1, web.getGoBackInvocations());
        click(R.id.web_next);
        assertEquals(1, web.getGoForwardInvocations());
        click(R.id.refresh);
        assertEquals(1, web.getReloadInvocations());
        click(R.id.web_home);
        assertEquals(View.VISIBLE, visibility(R.id.custom_web));
        assertEquals(View.GONE, page.getVisibility());

        // The search screen opens in layout mode 1 with the current URL, the last pushed entry,
        // already filled in. The saved search history is read before submitting so it can be
        // compared afterwards.
        click(R.id.search_link);
        SearchFragment search = (SearchFragment) incognito.getSupportFragmentManager().findFragmentById(R.id.fragment_load);
        assertEquals(1, search.layoutMode);
        assertEquals("https://b.example/", search.searchInput.getText().toString());
        String saved = MyApplication.preferences.getString("history", null);
        search.searchInput.setText("example.com");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.idle();
        assertEquals("http://example.com", web.getLastLoadedUrl());
        assertEquals(saved, MyApplication.preferences.getString("history", null));
        assertEquals(null, incognito.getSupportFragmentManager().findFragmentById(R.id.fragment_load));
        assertEquals(View.VISIBLE, page.getVisibility());
    }

    @Test
    public void pageDownloadIsHandedToTheDownloadManager() {
        // A plain https URL is queued in the DownloadManager. Its local path lies under
        // Download/<app name>/ and its file name is taken from the URL path, report.pdf here.
        shadowOf(IncognitoActivity.webView).getDownloadListener().onDownloadStart(
                "https://example.com/files/report.pdf", "agent", "", "application/pdf", 10);
        DownloadManager manager = (DownloadManager) incognito.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor queued = manager.query(new DownloadManager.Query());
        assertEquals(1, queued.getCount());
        queued.moveToFirst();
        assertTrue(Uri.parse(queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath()
                .endsWith("/Download/" + incognito.getString(R.string.app_name) + "/report.pdf"));
        assertEquals("Download start....!", ShadowToast.getTextOfLatestToast());

        // A blob: URL is refused with a failure toast and queues nothing, so the query count stays
        // at 1.
        shadowOf(IncognitoActivity.webView).getDownloadListener().onDownloadStart(
                "blob:https://example.com/5f2c", "agent", "", "application/pdf", 10);
        assertEquals("Download failed....!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, manager.query(new DownloadManager.Query()).getCount());
    }

    @Test
    public void bookmarksOpenedFromHomeLoadInTheIncognitoPage() {
        ContentValues row = new ContentValues();
        row.put("bookmark_name", "Example");
        row.put("bookmark_url", "https://example.com/");
        row.put("bookmark_image", "null");
        new BookmarkDbHelper(incognito).getWritableDatabase().insert("Bookmark", null, row);
        // With home_page set to "Bookmarks", the home button shows the bookmark list instead of
        // the shortcut page, and opening the seeded bookmark must load in the incognito page.
        MyApplication.editor.putString("home_page", "Bookmarks").commit();
        click(R.id.web_home);
        RecyclerView list = Ui.layout(incognito.findViewById(R.id.rv_bookmarks));
        Ui.click(list.getChildAt(0));
        assertEquals("https://example.com/", shadowOf(IncognitoActivity.webView).getLastLoadedUrl());
        assertEquals(null, BrowserActivity.webView);
    }

    @Test
    public void tabsAreAddedRemovedWithUndoAndClearedInTheIncognitoSwitcher() {
        // Loading a shortcut gives the first tab a page. That WebView is kept in firstPage so the
        // end of the test can check that reopening this tab brings the same view back.
        click(R.id.google);
        View firstPage = IncognitoActivity.webView;
        Tab firstTab = incognito.tabSwitcher.getSelectedTab();
        // The switcher is shown first, then a tab is added through its toolbar menu, which raises
        // the count to 2 and shows a toast.
        click(R.id.tab_switcher_button);
        assertTrue(incognito.tabSwitcher.x());
        Menu menu = incognito.tabSwitcher.getToolbars()[0].getMenu();
        menu.performIdentifierAction(R.id.add_tab_menu_item, 0);
        Ui.idle();
        assertEquals(2, incognito.tabSwitcher.getCount());
        assertEquals("New Tab add sucessfully...!", ShadowToast.getTextOfLatestToast());

        // Closing one tab and then clearing all tabs are each undone through the snackbar action,
        // and the count returns to 2 both times.
        click(R.id.tab_switcher_button);
        ArrayList<View> closes = new ArrayList<>();
        incognito.tabSwitcher.findViewsWithText(closes, "Close tab", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Ui.click(closes.get(0));
        assertEquals(1, incognito.tabSwitcher.getCount());
        undo();
        assertEquals(2, incognito.tabSwitcher.getCount());
        menu.performIdentifierAction(R.id.clear_tabs_menu_item, 0);
        Ui.idle();
        assertEquals(0, incognito.tabSwitcher.getCount());
        undo();
        assertEquals(2, incognito.tabSwitcher.getCount());
        closes.clear();
        incognito.tabSwitcher.findViewsWithText(closes, "Close tab", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Tab order after the undo is not assumed, so the position of the original tab is found
        // first. The test then clicks the first child of that tab's close-button parent to select
        // it.
        int first = incognito.tabSwitcher.q(0) == firstTab ? 0 : 1;
        Ui.click(((ViewGroup) closes.get(first).getParent()).getChildAt(0));
        assertEquals(firstPage, IncognitoActivity.webView);
        assertEquals(View.VISIBLE, firstPage.getVisibility());
        assertEquals(View.GONE, visibility(R.id.custom_web));
    }

    /**
     * The snackbar's first child is its content layout; clicking its action view undoes the last
     * removal.
     */
    private void undo() {
        Ui.click(((SnackbarContentLayout) ((ViewGroup) incognito.snackbar.getView()).getChildAt(0)).getActionView());
    }

    @Test
    public void menuFindsInPageAndOpensHistoryInTheIncognitoPage() {
        ContentValues row = new ContentValues();
        row.put("history_name", "Example");
        row.put("history_url", "https://example.com/");
        row.put("history_image", "null");
        row.put("history_date", "01-01-2024");
        new BookmarkDbHelper(incognito).getWritableDatabase().insert("History", null, row);
        click(R.id.google);
        // Searching "fox" from the find dialog shows the find bar (search_lay) with the keyword,
        // hides the bottom buttons, and search_close hides the bar again.
        Ui.menu(incognito.findViewById(R.id.web_menu), "Find in page");
        Dialog find = ShadowDialog.getLatestDialog();
        ((EditText) find.findViewById(R.id.search_text)).setText("fox");
        Ui.click(find.findViewById(R.id.search));
        assertEquals(View.VISIBLE, visibility(R.id.search_lay));
        assertEquals(View.GONE, visibility(R.id.bottom_button));
        assertEquals("fox", ((TextView) incognito.findViewById(R.id.search_keyword)).getText().toString());
        click(R.id.search_close);
        assertEquals(View.GONE, visibility(R.id.search_lay));

        Ui.menu(incognito.findViewById(R.id.web_menu), "History");
        RecyclerView list = Ui.layout(incognito.findViewById(R.id.rv_history_list));
        // Child 0 is the date header, so the seeded history entry is child 1.
        Ui.click(list.getChildAt(1));
        assertEquals("https://example.com/", shadowOf(IncognitoActivity.webView).getLastLoadedUrl());
        assertEquals(null, BrowserActivity.webView);
    }
}
