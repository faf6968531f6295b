/*
 * Handles the browser toolbar menu: adding a tab, clearing all tabs, and, for any other item,
 * acting on the selected tab. Each path builds an action object and passes it to tabSwitcher.n.
 * Every item returns true, so the click always counts as handled.
 */
package app.browser.listeners;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;

import app.tabs.ClearTabsAction;
import app.tabs.Tab;
import de.mrapp.android.tabswitcher.TabSwitcher;

public class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final BrowserActivity activity;

    public ToolbarMenuListener(BrowserActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.add_tab_menu_item) {
            // The current tab count is passed to createTab; for example, three open tabs give 3.
            Tab newTab = activity.createTab(activity.tabSwitcher.getCount());

            // The reveal passed with the new tab depends on tabSwitcher.x(): a button reveal when
            // it holds, a centred reveal otherwise.
            if (activity.tabSwitcher.x()) {
                activity.tabSwitcher.n(new TabSwitcher.d(activity.tabSwitcher, newTab, 0, activity.createButtonReveal()));
            } else {
                activity.tabSwitcher.n(new TabSwitcher.d(activity.tabSwitcher, newTab, 0, activity.createCenteredReveal()));
            }

            Toast.makeText(activity, "New Tab add sucessfully...!", Toast.LENGTH_SHORT).show();
            return true;
        } else if (itemId == R.id.clear_tabs_menu_item) {
            // The confirmation toast is shown before the clear action is handed to the tab
            // switcher.
            Toast.makeText(activity, "Clear All tab sucessfully...!", Toast.LENGTH_SHORT).show();
            activity.tabSwitcher.n(new ClearTabsAction(activity.tabSwitcher));
            return true;
        } else {
            // Any other menu id falls to this branch. With no selected tab nothing is passed on,
            // but true is still returned.
            Tab selectedTab = activity.tabSwitcher.getSelectedTab();

            if (selectedTab != null) {
                activity.tabSwitcher.n(new TabSwitcher.a(activity.tabSwitcher, selectedTab));
            }

            return true;
        }
    }
}
