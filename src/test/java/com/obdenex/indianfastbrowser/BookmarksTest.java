package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private BrowserActivity activity;

    @Before
    public void setUp() {
        BrowserActivity.pendingUrl = null;
        activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(String url) {
        BrowserActivity.webView.loadUrl(url);
        shadowOf(BrowserActivity.webView).getWebChromeClient().onProgressChanged(BrowserActivity.webView, 100);
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private int star() {
        return shadowOf(activity.bookmarkImage.getDrawable()).getCreatedFromResId();
    }

    private void store(String title, String url) {
        ContentValues values = new ContentValues();
        values.put("bookmark_name", title);
        values.put("bookmark_url", url);
        values.put("bookmark_image", "null");
        BrowserActivity.dataStore.getWritableDatabase().insert("Bookmark", null, values);
    }

    private void pick(View anchor, int itemId) {
        click(anchor);
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView list = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < list.getCount(); i++) {
            if (((MenuItem) list.getItemAtPosition(i)).getItemId() == itemId) {
                list.performItemClick(null, i, 0);
            }
        }
        idle();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void starAddsThroughDialogRefusingEmptyFieldsAndRemoves() {
        open("https://example.com/");
        click(activity.findViewById(R.id.bookmark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.bookmark_edit_title);
        EditText url = dialog.findViewById(R.id.bookmark_edit_url);
        View done = dialog.findViewById(R.id.bookmark_done);
        title.setText("  ");
        click(done);
        assertEquals("Enter Title...", ShadowToast.getTextOfLatestToast());
        title.setText("Example");
        url.setText("");
        click(done);
        assertEquals("Enter Url...", ShadowToast.getTextOfLatestToast());
        assertTrue(BrowserActivity.dataStore.getBookmarks().isEmpty());

        url.setText("https://example.com/");
        click(done);
        assertFalse(dialog.isShowing());
        assertEquals("https://example.com/", BrowserActivity.dataStore.getBookmarks().get(0).url);
        assertEquals(R.drawable.iv_bookmark, star());

        click(activity.findViewById(R.id.bookmark));
        assertEquals("Bookmark remove sucessfully...!", ShadowToast.getTextOfLatestToast());
        assertTrue(BrowserActivity.dataStore.getBookmarks().isEmpty());
        assertEquals(R.drawable.iv_unbookmark, star());
    }

    @Test
    public void screenListsEditsDeletesWithConfirmationAndOpens() {
        store("A", "https://a.com/");
        store("B", "https://b.com/");
        pick(activity.findViewById(R.id.web_menu), R.id.menu_bookmark);
        RecyclerView list = activity.findViewById(R.id.rv_bookmarks);
        assertEquals(2, list.getChildCount());
        assertEquals("B", ((TextView) list.getChildAt(1).findViewById(R.id.bookmark_title)).getText().toString());

        pick(list.getChildAt(0).findViewById(R.id.bookmark_optionmenu), R.id.menu_book_edit);
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.bookmark_edit_title)).setText("A2");
        click(edit.findViewById(R.id.bookmark_done));
        assertEquals("A2", BrowserActivity.dataStore.getBookmarks().get(0).title);
        assertEquals("A2", ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_title)).getText().toString());

        pick(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu), R.id.menu_book_delete);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(2, BrowserActivity.dataStore.getBookmarks().size());
        pick(list.getChildAt(1).findViewById(R.id.bookmark_optionmenu), R.id.menu_book_delete);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, BrowserActivity.dataStore.getBookmarks().size());
        assertEquals(1, list.getChildCount());

        click(list.getChildAt(0));
        assertEquals("https://a.com/", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load));
    }

    @Test
    public void starFollowsWhetherTheShownUrlIsBookmarked() {
        store("A", "https://a.com/");
        open("https://a.com/b");
        click(activity.findViewById(R.id.web_previous));
        click(activity.findViewById(R.id.web_next));
        assertEquals(R.drawable.iv_unbookmark, star());
        open("https://a.com/");
        click(activity.findViewById(R.id.web_previous));
        click(activity.findViewById(R.id.web_next));
        assertEquals(R.drawable.iv_bookmark, star());
    }
}
