/*
 * Adds a new browser tab on click and shows a toast. The tab is built by createTab from the
 * current tab count.
 */
package app.browser.listeners;

import android.view.View;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import de.mrapp.android.tabswitcher.TabSwitcher;
import app.tabs.Tab;

public class NewTabButtonListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public NewTabButtonListener(BrowserActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        int count = activity.tabSwitcher.getCount();
        TabSwitcher tabSwitcher = activity.tabSwitcher;
        Tab tab = activity.createTab(count);
        // Goes through TabSwitcher.d with index 0 and the reveal object from createButtonReveal;
        // the toast follows without waiting for the result.
        tabSwitcher.n(new TabSwitcher.d(tabSwitcher, tab, 0, activity.createButtonReveal()));
        Toast.makeText(activity,"New Tab add sucessfully...!",Toast.LENGTH_SHORT).show();

    }
}
