// Stand-in for the tab switcher library, written from its callers: the listener of the tablet
// layout's add-tab button (stored by TabSwitcher.E; that button is not drawn here).
package i.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public interface b {
    void a(TabSwitcher tabSwitcher);
}
