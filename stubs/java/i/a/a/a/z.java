// Stand-in for the tab switcher library, written from its callers: hides the switcher's overview.
package i.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public class z implements Runnable {
    public final TabSwitcher tabSwitcher;

    public z(TabSwitcher tabSwitcher) {
        this.tabSwitcher = tabSwitcher;
    }

    @Override
    public void run() {
        tabSwitcher.setShown(false);
    }
}
