// Stand-in for the tab switcher library, written from its callers: shows the switcher's overview.
package i.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class a0 implements Runnable {
    public final TabSwitcher tabSwitcher;

    public a0(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        tabSwitcher.setShown(true);
    }
}
