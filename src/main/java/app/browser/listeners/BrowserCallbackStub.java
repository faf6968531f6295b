/*
 * Fills the history adapter's callback slot with no behaviour; the constructor argument is
 * discarded.
 */
package app.browser.listeners;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity.TabDecorator;

import app.browser.core.adapters.HistoryAdapter;

public class BrowserCallbackStub implements HistoryAdapter.AdapterCallback {
    public BrowserCallbackStub(TabDecorator decorator) {
    }
}
