// Stand-in for the tab switcher library, written from its callers: adds a tab at an index.
package i.a.a.a;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class f0 implements Runnable {
    public final TabSwitcher tabSwitcher;
    public final Tab tab;
    public final int index;

    public f0(TabSwitcher tabSwitcher, Tab tab, int index) {
        this.tabSwitcher = tabSwitcher;
        this.tab = tab;
        this.index = index;
    }

    @Override
    public void run() {
        tabSwitcher.j(tab, index, null);
    }
}
