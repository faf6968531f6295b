// Stand-in for the tab switcher library, written from its callers: the switcher's own theme (declared in res/values/attrs_tabs.xml).
package app.core.ui.tabs;

import com.obdenex.indianfastbrowser.R;

public final class StyleRes {
    public static final int TabSwitcher_Light = R.style.TabSwitcher_Light;
}
