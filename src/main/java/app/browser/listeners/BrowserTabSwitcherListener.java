/*
 * Callback a of interface b: asks BrowserActivity.createTab for a tab built from the switcher's
 * current tab count, then passes it to tabSwitcher.n, wrapped in f0 with 0.
 */
package app.browser.listeners;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;
import i.a.a.a.b;
import i.a.a.a.f0;
import app.tabs.Tab;

public class BrowserTabSwitcherListener implements b {
    public final BrowserActivity activity;

    public BrowserTabSwitcherListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabSwitcher tabSwitcher) {
        Tab tab = activity.createTab(tabSwitcher.getCount());
        tabSwitcher.n(new f0(tabSwitcher,tab,0));
    }
}
