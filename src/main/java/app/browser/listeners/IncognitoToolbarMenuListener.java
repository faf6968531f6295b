package app.browser.listeners;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

import de.mrapp.android.tabswitcher.TabSwitcher;

/**
 * Toolbar menu handler for the incognito screen with three paths. The add item creates a tab at
 * the current count and shows a toast. The clear item hands a ClearTabsAction to the switcher. Any
 * other id wraps the selected tab, if there is one, in TabSwitcher.a. Every path returns true.
 */
public class IncognitoToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final IncognitoActivity activity;

    public IncognitoToolbarMenuListener(IncognitoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.add_tab_menu_item) {
            app.tabs.Tab tab = activity.createTab(activity.tabSwitcher.getCount());

            // The result of x() decides which animation goes with the new tab: the reveal
            // animation when true, the peek animation otherwise.
            if (activity.tabSwitcher.x()) {
                activity.tabSwitcher.n(new TabSwitcher.d(activity.tabSwitcher, tab, 0, activity.createRevealAnimation()));
            } else {
                activity.tabSwitcher.n(new TabSwitcher.d(activity.tabSwitcher, tab, 0, activity.createPeekAnimation()));
            }
            Toast.makeText(activity, "New Tab add sucessfully...!", Toast.LENGTH_SHORT).show();
        } else if (itemId == R.id.clear_tabs_menu_item) {
            // The success toast is shown before the clear action is handed to the switcher, so it
            // appears whatever that action then does.
            Toast.makeText(activity, "Clear All tab sucessfully...!", Toast.LENGTH_SHORT).show();
            activity.tabSwitcher.n(new app.tabs.ClearTabsAction(activity.tabSwitcher));
            return true;
        } else {
            // Every other menu id falls through to here. With no tab selected, getSelectedTab
            // gives null and nothing happens.
            app.tabs.Tab selectedTab = activity.tabSwitcher.getSelectedTab();

            if (selectedTab != null) {
                activity.tabSwitcher.n(new TabSwitcher.a(activity.tabSwitcher, selectedTab));
            }
        }

        return true;
    }
}
