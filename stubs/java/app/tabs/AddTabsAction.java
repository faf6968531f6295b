// Stand-in for the tab switcher library, written from its callers: adds several tabs, starting at an index.
package app.tabs;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class AddTabsAction implements Runnable {
    public final TabSwitcher tabSwitcher;
    public final Tab[] tabs;
    public final int index;

    public AddTabsAction(TabSwitcher tabSwitcher, Tab[] tabs, int index) {
        this.tabSwitcher = tabSwitcher;
        this.tabs = tabs;
        this.index = index;
    }

    @Override
    public void run() {
        tabSwitcher.addAll(tabs, index, null);
    }
}
