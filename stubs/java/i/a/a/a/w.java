// Stand-in for the tab switcher library, written from its callers: a listener asked for a tab's preview.
package i.a.a.a;

import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public interface w {
    boolean a(TabSwitcher tabSwitcher, Tab tab);
}
