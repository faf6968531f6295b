package app.browser.listeners;

import android.view.View;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import i.a.a.a.a0;

/**
 * Opens the tab switcher, first labelling the selected tab with the page title.
 */
public class TabSwitcherClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public TabSwitcherClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no tabs, the click does nothing.
        if (this.activity.tabSwitcher.getCount() != 0) {
            // Title the selected tab before the switcher is shown.
            if (this.activity.customWebLayout.getVisibility() == View.VISIBLE) {
                // While the custom overlay shows, the tab is labelled
                // "Private Search" instead of the page title.
                this.activity.tabSwitcher.q(this.activity.tabSwitcher.getSelectedTabIndex()).a("Private Search");
            } else {
                this.activity.tabSwitcher.q(this.activity.tabSwitcher.getSelectedTabIndex()).a(BrowserActivity.webView.getTitle());
            }
            this.activity.tabSwitcher.n(new a0(this.activity.tabSwitcher));
        }
    }
}
