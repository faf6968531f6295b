/*
 * Exercises BrowserActivity's tab switcher through its UI. Tabs are added from the switcher
 * toolbar's menu, its plus button and the browser's popup menu. A tab is then selected from its
 * card, and removing one tab or all of them is undone from the snackbar. The last test checks the
 * decorator's view type for each tab index. setUp launches through Ui.launch and keeps the
 * switcher and its first toolbar; each helper clicks through Ui so the main looper runs the posted
 * work after each step.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * These three are set again before each test, so no test sees another test's tabs.
     */
    private BrowserActivity activity;
    private TabSwitcher switcher;
    private Toolbar bar;

    @Before
    public void setUp() {
        activity = Ui.launch(BrowserActivity.class, null);
        switcher = activity.tabSwitcher;
        bar = switcher.getToolbars()[0];
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would; Ui.idle then runs any posted
     * work for 50 ms.
     */
    private void toolbarMenu(int itemId) {
        bar.getMenu().performIdentifierAction(itemId, 0);
        Ui.idle();
    }

    /**
     * The plus button is the toolbar's first ImageButton child. If there is none the result is
     * null, and Ui.click then fails with a NullPointerException.
     */
    private View plusButton() {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                return bar.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Searches the switcher's views by content description. The test below treats the list order
     * as tab index order, one button per tab.
     */
    private List<View> closeButtons() {
        ArrayList<View> found = new ArrayList<>();
        switcher.findViewsWithText(found, "Close tab", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found;
    }

    private static String count(View button) {
        return ((TextView) button).getText().toString();
    }

    /**
     * The snackbar view's first child is its content layout. Its message is checked before its
     * action button, the undo, is clicked.
     */
    private void undo(String message) {
        SnackbarContentLayout bar = (SnackbarContentLayout) ((ViewGroup) activity.snackbar.getView()).getChildAt(0);
        assertEquals(message, bar.getMessageView().getText().toString());
        Ui.click(bar.getActionView());
    }

    @Test
    public void switcherAddsTabsFromItsMenuPlusButtonAndBrowserMenuAndSelectsOne() {
        BrowserActivity.webView.loadUrl("https://a.com/");
        // Reports the load as 100 percent complete through the web view's chrome client, so the
        // first tab's card can show the URL.
        shadowOf(BrowserActivity.webView).getWebChromeClient().onProgressChanged(BrowserActivity.webView, 100);
        Ui.click(activity, R.id.tab_switcher_button);
        assertTrue(switcher.x());

        toolbarMenu(R.id.add_tab_menu_item);
        // The toast text is compared exactly, spelling included.
        assertEquals("New Tab add sucessfully...!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, switcher.getCount());
        assertEquals(0, switcher.getSelectedTabIndex());
        Ui.click(activity, R.id.tab_switcher_button);
        Ui.click(plusButton());
        assertFalse(switcher.x());
        assertEquals(3, switcher.getCount());
        // Ui.menu clicks the anchor, then the item with this id in the latest popup window.
        Ui.menu(activity.findViewById(R.id.web_menu), R.id.menu_newtab);
        assertEquals(4, switcher.getCount());

        Ui.click(activity, R.id.tab_switcher_button);
        // The badge on the toolbar item counts tabs: 1 at start plus three adds gives "4".
        assertEquals("4", count(bar.getMenu().findItem(R.id.toggle_tab_switcher_menu_item).getActionView()));
        List<View> closes = closeButtons();
        assertEquals(4, closes.size());
        // After three adds the tab that loaded a.com is at index 3, so later tabs went in ahead of
        // it. Its card title is the first child of its close button's parent.
        TextView first = (TextView) ((ViewGroup) closes.get(3).getParent()).getChildAt(0);
        assertEquals("https://a.com/", first.getText().toString());
        Ui.click(first);
        assertFalse(switcher.x());
        assertEquals(3, switcher.getSelectedTabIndex());
        assertEquals("https://a.com/", BrowserActivity.webView.getUrl());
        // The browser's own tab button shows the same count as the switcher's badge.
        assertEquals("4", count(activity.tabSwitcherButton));
    }

    @Test
    public void removingOneOrAllTabsCanBeUndone() {
        Ui.click(activity, R.id.tab_switcher_button);
        toolbarMenu(R.id.add_tab_menu_item);
        toolbarMenu(R.id.add_tab_menu_item);
        Ui.click(activity, R.id.tab_switcher_button);
        // A reference is kept so the undo can be checked for identity, not just for count.
        Tab middle = switcher.q(1);

        Ui.click(closeButtons().get(1));
        assertEquals(2, switcher.getCount());
        assertEquals("2", count(bar.getMenu().findItem(R.id.toggle_tab_switcher_menu_item).getActionView()));
        // The message quotes the removed tab's title. assertSame below shows that undo puts the
        // same Tab object back at index 1.
        undo("Removed tab \"Private Search\"");
        assertEquals(3, closeButtons().size());
        assertSame(middle, switcher.q(1));

        // Clearing is undone in the same way. The middle tab comes back at the same index, as the
        // same object.
        toolbarMenu(R.id.clear_tabs_menu_item);
        assertEquals("Clear All tab sucessfully...!", ShadowToast.getTextOfLatestToast());
        undo("Cleared all tabs");
        assertEquals(3, closeButtons().size());
        assertSame(middle, switcher.q(1));
    }

    @Test
    public void tabViewTypeFollowsCreationIndex() {
        for (int i = 0; i < 3; i++) {
            Ui.click(plusButton());
        }
        // After three plus clicks there are four tabs; the expected view types for indexes 0 to 3
        // are 0, 2, 1 and 0.
        int[] expected = {0, 2, 1, 0};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], activity.decorator.b(switcher.q(i), i));
        }
    }
}
