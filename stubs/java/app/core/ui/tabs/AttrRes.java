// Stand-in for the tab switcher library, written from its callers: the theme attributes that choose the switcher's theme (declared in res/values/attrs_tabs.xml).
package app.core.ui.tabs;

import com.obdenex.indianfastbrowser.R;

public final class AttrRes {
    public static final int tabSwitcherThemePhone = R.attr.tabSwitcherThemePhone;
    public static final int tabSwitcherThemeTablet = R.attr.tabSwitcherThemeTablet;
    public static final int tabSwitcherThemeGlobal = R.attr.tabSwitcherThemeGlobal;
}
