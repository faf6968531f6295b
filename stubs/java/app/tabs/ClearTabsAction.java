// Stand-in for the tab switcher library, written from its callers: removes all tabs.
package app.tabs;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class ClearTabsAction implements Runnable {
    public final TabSwitcher tabSwitcher;

    public ClearTabsAction(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        tabSwitcher.clear(null);
    }
}
