// Stand-in for the tab switcher library, written from its callers: adds a tab at the end.
package i.a.a.a;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class e0 implements Runnable {
    public final TabSwitcher tabSwitcher;
    public final Tab tab;

    public e0(TabSwitcher tabSwitcher, Tab tab) {
        this.tabSwitcher = tabSwitcher;
        this.tab = tab;
    }

    @Override
    public void run() {
        tabSwitcher.j(tab, tabSwitcher.getCount(), null);
    }
}
