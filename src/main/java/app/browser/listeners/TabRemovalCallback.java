/*
 * Runs when the snackbar shown after tabs are removed is dismissed. If the dismissal came from the
 * snackbar's action button, nothing is done. For every other kind of dismissal, each removed tab
 * is passed to tabSwitcher.k and then has its state cleared by the activity's decorator.
 */
package app.browser.listeners;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import app.tabs.Tab;

public class TabRemovalCallback extends BaseTransientBottomBar.BaseCallback {

    public final BrowserActivity activity;
    public final Tab[] tabs;

    public TabRemovalCallback(BrowserActivity activity, Tab[] tabs) {
        this.activity=activity;
        this.tabs=tabs;
    }

    @Override
    public void onDismissed(Object object, int event) {
        // Dismissal through the action leaves the tabs' state in place, so the tabs can be put
        // back with it.
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            for (Tab tab : tabs) {
                activity.tabSwitcher.k(tab);
                activity.decorator.clearState(tab);
            }
        }
    }

}
