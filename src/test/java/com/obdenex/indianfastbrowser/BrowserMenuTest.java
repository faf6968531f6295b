/*
 * Tests the browser's overflow menu under Robolectric. Each test launches BrowserActivity with a
 * loaded page, picks menu entries by their visible title, and checks what results: the screen
 * started, the clipboard, the toast, the fragment shown or the find bar. A custom WebView shadow
 * records every find call in a static list, so the tests can compare the exact order of find-next
 * and find-all calls. The last test goes back to the start page first and checks that the
 * page-only entries then do nothing.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.DownloadActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.Activity.SettingActivity;

import app.search.ui.BookmarksFragment;
import app.search.ui.HistoryFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserMenuTest.FindingWebView.class)
public class BrowserMenuTest {

    @Implements(WebView.class)
    public static class FindingWebView extends ShadowWebView {
        /**
         * Static, so it is shared by all WebView instances and survives between tests; the setup
         * clears it, and a test clears it again to isolate later steps.
         */
        static List<String> finds = new ArrayList<>();

        @Implementation
        protected void findNext(boolean forward) {
            finds.add("next " + forward);
        }

        @Implementation
        protected void findAllAsync(String find) {
            finds.add("all " + find);
        }
    }

    private BrowserActivity activity;

    @Before
    public void launch() {
        FindingWebView.finds.clear();
        activity = Ui.launch(BrowserActivity.class, null);
        // Runs the shadow's successful-load client callbacks before loading the URL, the same
        // order showPage in BrowserStartTest uses before opening a site.
        shadowOf(BrowserActivity.webView).performSuccessfulPageLoadClientCallbacks();
        BrowserActivity.webView.loadUrl("https://example.com/");
        Ui.idle();
        // Drains every intent started during launch, so the next Ui.started or
        // getNextStartedActivity call sees only what a menu action started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    /**
     * Picks the entry whose title matches this text exactly from the menu anchored at the web_menu
     * button.
     */
    private void menu(String title) {
        Ui.menu(activity.findViewById(R.id.web_menu), title);
    }

    /**
     * Returns the fragment in the fragment_load container, or null when none is attached; a null
     * after a back press shows the fragment was removed.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load);
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        menu("New incognito tab");
        assertEquals(IncognitoActivity.class.getName(), Ui.started(activity));
        menu("Downloads");
        assertEquals(DownloadActivity.class.getName(), Ui.started(activity));
        menu("Settings");
        assertEquals(SettingActivity.class.getName(), Ui.started(activity));
        menu("Share");
        // Only the action of the share intent is checked, not its extras.
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        menu("Copy link");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the loaded URL string exactly.
        assertEquals("https://example.com/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Link copied", ShadowToast.getTextOfLatestToast());

        menu("Bookmarks");
        assertTrue(shown() instanceof BookmarksFragment);
        Ui.back(activity);
        assertNull(shown());
        menu("History");
        assertTrue(shown() instanceof HistoryFragment);
        menu("New tab");
        // Two tabs: the one created at launch plus the one just added.
        assertEquals(2, activity.tabSwitcher.getCount());
        assertEquals("New Tab add sucessfully...!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findInPageRefusesEmptyKeywordThenSteps() {
        menu("Find in page");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With the keyword field empty, the search button only shows a toast and leaves the dialog
        // open.
        dialog.findViewById(R.id.search).performClick();
        assertEquals("Enter search keyword!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.search_text)).setText("fox");
        dialog.findViewById(R.id.search).performClick();
        // A non-empty keyword closes the dialog, swaps the bottom buttons for the find bar, shows
        // the keyword, and starts a find-all on the page.
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_lay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_button).getVisibility());
        assertEquals("fox", ((TextView) activity.findViewById(R.id.search_keyword)).getText().toString());
        assertTrue(FindingWebView.finds.contains("all fox"));

        FindingWebView.finds.clear();
        activity.findViewById(R.id.search_down).performClick();
        activity.findViewById(R.id.search_up).performClick();
        activity.findViewById(R.id.search_close).performClick();
        // The order shows that down maps to findNext(true), up maps to findNext(false), and close
        // issues a find-all with an empty string.
        assertEquals("[next true, next false, all ]", FindingWebView.finds.toString());
        assertEquals(View.GONE, activity.findViewById(R.id.search_lay).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_button).getVisibility());

        menu("Find in page");
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.search_text)).setText("fox");
        dialog.findViewById(R.id.search).performClick();
        // Back while the find bar is open hides it and empties the keyword label.
        Ui.back(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.search_lay).getVisibility());
        assertEquals("", ((TextView) activity.findViewById(R.id.search_keyword)).getText().toString());
    }

    @Test
    public void pageItemsDoNothingOnStartPage() {
        // web_home returns to the start page. The latest dialog is saved so that any new Find in
        // page dialog would show up as a different object.
        activity.findViewById(R.id.web_home).performClick();
        Dialog before = ShadowDialog.getLatestDialog();
        menu("Find in page");
        menu("Copy link");
        menu("Share");
        // The same latest dialog, no clip and no started activity show that all three page-only
        // entries did nothing.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
