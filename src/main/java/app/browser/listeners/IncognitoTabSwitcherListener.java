package app.browser.listeners;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;
import i.a.a.a.b;
import i.a.a.a.f0;
import i.a.a.a.u;

/**
 * Incognito version of the empty-switcher callback: adds a new tab at index 0.
 */
public class IncognitoTabSwitcherListener implements b {
    public final IncognitoActivity activity;

    public IncognitoTabSwitcherListener(IncognitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabSwitcher tabSwitcher) {
        u tab = activity.createTab(tabSwitcher.getCount());
        tabSwitcher.n(new f0(tabSwitcher,tab,0));
    }
}
