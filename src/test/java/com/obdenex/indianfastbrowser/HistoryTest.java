/*
 * Robolectric tests for browsing history. Rows are written straight into the History table or
 * recorded by visiting pages in BrowserActivity.webView, and each row must then appear both in the
 * start page grid (rv_history) and in the history screen list (rv_history_list). Deleting a row
 * from the list must remove it from the table and from the grid. Whole lists are checked by
 * reading their row labels into one pipe-joined string, so order and grouping are tested in a
 * single assertion.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.browser.database.BookmarkDbHelper;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    private BrowserActivity activity;

    @Before
    public void setUp() {
        // historyItems is static and outlives a single test, so it is cleared first to keep one
        // test's visits from raising the next test's item counts.
        BrowserActivity.historyItems.clear();
    }

    private void store(String title, String date) {
        ContentValues values = new ContentValues();
        values.put("history_name", title);
        values.put("history_url", "https://" + title + ".com/");
        values.put("history_date", date);
        new BookmarkDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("History", null, values);
    }

    /**
     * The shadow WebView does not run client callbacks on loadUrl by itself, so the page-started
     * and received-icon callbacks are fired by hand. The main looper is then idled before the
     * history counts are read.
     */
    private void visit(String url) {
        WebView web = BrowserActivity.webView;
        web.loadUrl(url);
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        shadowOf(web).getWebChromeClient().onReceivedIcon(web, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Ui.idle();
    }

    private RecyclerView openHistoryScreen() {
        Ui.menu(activity.findViewById(R.id.web_menu), R.id.menu_history);
        return activity.findViewById(R.id.rv_history_list);
    }

    /**
     * Each laid-out row shows either a date header (header) or an entry title (bookmark_title),
     * and the header is taken when present. For example, one date header followed by entries y and
     * x gives "<date>|y|x|". Only child views are read, so rows that were never laid out are not
     * included.
     */
    private static String rows(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.header) != null ? row.findViewById(R.id.header) : row.findViewById(R.id.bookmark_title);
            text.append(label.getText()).append('|');
        }
        return text.toString();
    }

    @Test
    public void visitsAreRecordedShownOnStartPageAndInHistoryScreen() {
        // The seeded row is the only history at launch, so the start page grid must hold exactly
        // one item.
        store("old", "01-01-2024");
        activity = Ui.launch(BrowserActivity.class, null);
        RecyclerView grid = activity.findViewById(R.id.rv_history);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getItemCount());

        visit("https://new.com/");
        assertEquals(2, grid.getAdapter().getItemCount());
        // The newest visit comes first, which pushes the seeded row to child 1; the click below
        // depends on that position.
        assertEquals("https://new.com/", ((TextView) grid.getChildAt(0).findViewById(R.id.grid_history_title)).getText().toString());
        Ui.click(grid.getChildAt(1));
        assertEquals("https://old.com/", shadowOf(BrowserActivity.webView).getLastLoadedUrl());

        RecyclerView list = openHistoryScreen();
        // A visit made today is grouped under "Today" and labelled with its URL, while the seeded
        // row keeps its stored date as its header and its title as its label. The rows alternate
        // header, entry, header, entry, so index 3 is the seeded entry.
        assertEquals("Today|https://new.com/|01-01-2024|old|", rows(list));
        // Clicking the row's option control deletes it without a dialog. The next checks show that
        // the now-empty date header goes too, and that the table and the start page grid both drop
        // to one entry.
        Ui.click(list.getChildAt(3).findViewById(R.id.bookmark_optionmenu));
        assertEquals("Today|https://new.com/|", rows(list));
        assertEquals(1, new BookmarkDbHelper(activity).getHistory().size());
        assertEquals(1, grid.getAdapter().getItemCount());

        // Child 1 is the remaining entry. Opening it loads its URL and removes the history
        // fragment from fragment_load.
        Ui.click(list.getChildAt(1));
        assertEquals("https://new.com/", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load));
    }

    @Test
    public void historyScreenGroupsByDateNewestFirst() {
        // Two rows share a date and one has another, so the test checks both grouping and
        // newest-date-first order. Within the shared date, the later insert "y" is listed before
        // "x".
        store("x", "01-01-2024");
        store("y", "01-01-2024");
        store("z", "15-03-2024");
        activity = Ui.launch(BrowserActivity.class, null);
        RecyclerView list = openHistoryScreen();
        assertEquals("15-03-2024|z|01-01-2024|y|x|", rows(list));

        // Child 1 is the first entry under the top header. Deleting z also drops its header, which
        // leaves the older group at the top.
        Ui.click(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu));
        assertEquals("01-01-2024|y|x|", rows(list));
        // Two more deletes at child 1 remove y and then x. The list is then empty, so the
        // no-history message shows and the table has no rows left.
        Ui.click(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu));
        Ui.click(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_no_history).getVisibility());
        assertTrue(new BookmarkDbHelper(activity).getHistory().isEmpty());
    }
}
