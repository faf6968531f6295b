package app.browser.listeners;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity.TabDecorator;

import app.browser.ui.adapters.ItemAdapter;

/**
 * Adapter callback with no behaviour of its own; the decorator is ignored.
 */
public class BrowserCallbackStub implements ItemAdapter.AdapterCallback {
    public BrowserCallbackStub(TabDecorator decorator) {
    }
}
