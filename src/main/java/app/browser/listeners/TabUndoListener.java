/*
 * Undo action for removed tabs. It first removes the snackbar's action button. If tabSwitcher.x()
 * holds, an AddTabsAction for the tabs and their old position is passed to tabSwitcher.n.
 * Otherwise a single removed tab is passed to j with index 0 and a centred reveal. On that second
 * path, more than one tab means nothing is re-added.
 */
package app.browser.listeners;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import app.tabs.AddTabsAction;
import app.tabs.Tab;

public class TabUndoListener implements View.OnClickListener {

    public final BrowserActivity activity;
    public final Snackbar snackbar;
    public final Tab[] tabs;
    public final int position;

    public TabUndoListener(BrowserActivity activity, Snackbar snackbar, Tab[] tabs, int position) {
        this.activity=activity;
        this.snackbar=snackbar;
        this.tabs=tabs;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        // Clearing the action before anything else means a second tap cannot start the undo again.
        snackbar.setAction(null, null);

        if (activity.tabSwitcher.x()) {
            activity.tabSwitcher.n(new AddTabsAction(activity.tabSwitcher, tabs, position));
        } else if (tabs.length == 1) {
            activity.tabSwitcher.j(tabs[0], 0, activity.createCenteredReveal());
        }
    }
}
