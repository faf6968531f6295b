package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Click handler that adds a tab to the incognito tab switcher. It creates the tab with the current
 * count as its index, wraps it with the switcher, position 0 and the reveal animation in
 * TabSwitcher.d, and hands that to n.
 */
public class IncognitoNewTabButtonListener implements View.OnClickListener {
    public final IncognitoActivity activity;

    public IncognitoNewTabButtonListener(IncognitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reading the count first makes the new tab's index equal the number of tabs before it.
        // For example, 2 open tabs give index 2.
        int tabCount = activity.tabSwitcher.getCount();
        app.tabs.Tab tab = activity.createTab(tabCount);
        activity.tabSwitcher.n(new TabSwitcher.d(activity.tabSwitcher, tab, 0, activity.createRevealAnimation()));
    }
}
