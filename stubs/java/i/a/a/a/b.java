// Stand-in for the tab switcher library, written from its callers: called when the last tab is gone.
package i.a.a.a;

import de.mrapp.android.tabswitcher.TabSwitcher;

public interface b {
    void a(TabSwitcher tabSwitcher);
}
