/*
 * Snackbar callback that finishes removing tabs once an undo-style snackbar closes. For every
 * event except a tap on the snackbar's action, each tab in the array is passed to tabSwitcher.k
 * and then to the decorator's clearState.
 */
package app.browser.listeners;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;

public class TabRemovalSnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final IncognitoActivity activity;
    /**
     * The tabs shown in the snackbar. The array is kept by reference, so changes the caller makes
     * to it later are seen here.
     */
    public final app.tabs.Tab[] tabs;

    public TabRemovalSnackbarCallback(IncognitoActivity activity, app.tabs.Tab[] tabs) {
        this.activity = activity;
        this.tabs = tabs;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // A tap on the action button leaves every tab untouched. A timeout, swipe, or a newer
        // snackbar replacing this one all run the loop.
        if (event != BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) {
            for (app.tabs.Tab tab : this.tabs) {
                activity.tabSwitcher.k(tab);
                activity.decorator.clearState(tab);
            }
        }
    }
}
