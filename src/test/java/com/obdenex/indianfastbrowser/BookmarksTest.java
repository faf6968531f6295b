/*
 * Drives BrowserActivity's bookmark features under Robolectric: the star button and its add
 * dialog, the bookmarks screen with edit, delete and open, and the star's state after navigation.
 * A fresh activity is launched before each test. Bookmarks are seeded straight into the database
 * through BrowserActivity.dataStore, and results are checked both in the database and on screen.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private BrowserActivity activity;

    @Before
    public void setUp() {
        activity = Ui.launch(BrowserActivity.class, null);
    }

    private void open(String url) {
        // The shadow WebView only records the URL. The test therefore reports progress 100 to the
        // activity's chrome client itself, so the page counts as loaded.
        BrowserActivity.webView.loadUrl(url);
        shadowOf(BrowserActivity.webView).getWebChromeClient().onProgressChanged(BrowserActivity.webView, 100);
    }

    private int star() {
        // Returns the resource the star drawable was made from, which the tests compare with
        // iv_bookmark and iv_unbookmark.
        return shadowOf(activity.bookmarkImage.getDrawable()).getCreatedFromResId();
    }

    private void store(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("bookmark_name", title);
        values.put("bookmark_url", url);
        // Rows are written straight into the Bookmark table, bypassing the dialog, and
        // bookmark_image gets the text "null".
        values.put("bookmark_image", "null");
        BrowserActivity.dataStore.getWritableDatabase().insert("Bookmark", null, values);
    }

    @Test
    public void starAddsThroughDialogRefusingEmptyFieldsAndRemoves() {
        open("https://example.com/");
        Ui.click(activity, R.id.bookmark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.bookmark_edit_title);
        EditText url = dialog.findViewById(R.id.bookmark_edit_url);
        View done = dialog.findViewById(R.id.bookmark_done);
        // A title of only spaces is refused like an empty one, and nothing reaches the database
        // until both fields are filled.
        title.setText("  ");
        Ui.click(done);
        assertEquals("Enter Title...", ShadowToast.getTextOfLatestToast());
        title.setText("Example");
        url.setText("");
        Ui.click(done);
        assertEquals("Enter Url...", ShadowToast.getTextOfLatestToast());
        assertTrue(BrowserActivity.dataStore.getBookmarks().isEmpty());

        // Leading and trailing spaces are trimmed before saving, and the saved URL is the edited
        // one, not the page's.
        title.setText(" My own name for A ");
        url.setText("https://example.com/a-edited ");
        Ui.click(done);
        assertFalse(dialog.isShowing());
        assertEquals("My own name for A", BrowserActivity.dataStore.getBookmarks().get(0).title);
        assertEquals("https://example.com/a-edited", BrowserActivity.dataStore.getBookmarks().get(0).url);
        assertEquals(R.drawable.iv_bookmark, star());

        // The star removes the bookmark only for the stored URL, so the edited address is opened
        // first.
        open("https://example.com/a-edited");
        Ui.click(activity, R.id.bookmark);
        assertEquals("Bookmark remove sucessfully...!", ShadowToast.getTextOfLatestToast());
        assertTrue(BrowserActivity.dataStore.getBookmarks().isEmpty());
        assertEquals(R.drawable.iv_unbookmark, star());
    }

    @Test
    public void screenListsEditsDeletesWithConfirmationAndOpens() {
        store("A", "https://a.com/");
        store("B", "https://b.com/");
        // Rows appear in insertion order, with A first and B second.
        Ui.menu(activity.findViewById(R.id.web_menu), R.id.menu_bookmark);
        RecyclerView list = activity.findViewById(R.id.rv_bookmarks);
        assertEquals(2, list.getChildCount());
        assertEquals("B", ((TextView) list.getChildAt(1).findViewById(R.id.bookmark_title)).getText().toString());

        // Editing through the row's popup menu updates both the stored title and the visible row.
        Ui.menu(list.getChildAt(0).findViewById(R.id.bookmark_optionmenu), R.id.menu_book_edit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.bookmark_edit_title)).setText("A2");
        Ui.click(edit.findViewById(R.id.bookmark_done));
        assertEquals("A2", BrowserActivity.dataStore.getBookmarks().get(0).title);
        assertEquals("A2", ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_title)).getText().toString());

        Ui.menu(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu), R.id.menu_book_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button keeps both bookmarks. Only the positive one deletes, and the list
        // shrinks with it.
        Ui.click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, BrowserActivity.dataStore.getBookmarks().size());
        Ui.menu(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu), R.id.menu_book_delete);
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, BrowserActivity.dataStore.getBookmarks().size());
        assertEquals(1, list.getChildCount());

        // Tapping a row loads its URL and closes the bookmarks screen, leaving fragment_load
        // empty.
        Ui.click(list.getChildAt(0));
        assertEquals("https://a.com/", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load));
    }

    @Test
    public void starFollowsWhetherTheShownUrlIsBookmarked() {
        store("A", "https://a.com/");
        open("https://a.com/b");
        Ui.click(activity, R.id.web_previous);
        Ui.click(activity, R.id.web_next);
        assertEquals(R.drawable.iv_unbookmark, star());
        open("https://a.com/");
        Ui.click(activity, R.id.web_previous);
        Ui.click(activity, R.id.web_next);
        assertEquals(R.drawable.iv_bookmark, star());
    }
}
