// Stand-in for the tab switcher library, written from its callers: told of each change of the switcher.
package i.a.a.a;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public interface h0 {
    /** The overview was shown. */
    void z(TabSwitcher tabSwitcher);

    /** The overview was hidden. */
    void A(TabSwitcher tabSwitcher);

    /** The selected tab changed (index -1 and null when none is left). */
    void e(TabSwitcher tabSwitcher, int index, Tab tab);

    void o(TabSwitcher tabSwitcher, int index, Tab tab, c animation);

    void y(TabSwitcher tabSwitcher, int index, Tab tab, c animation);

    /** All tabs were removed. */
    void j(TabSwitcher tabSwitcher, Tab[] tabs, c animation);
}
