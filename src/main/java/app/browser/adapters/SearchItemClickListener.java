/*
 * Forwards a tap on a suggestion's arrow icon to the shared static listener, with the bound
 * position and source code 2.
 */
package app.browser.adapters;

import android.view.View;

import app.search.ui.SearchSuggestionListener;

public class SearchItemClickListener implements View.OnClickListener {
    public final int position;
    public SearchItemClickListener(SearchSuggestionAdapter adapter, int position) {
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ((SearchSuggestionListener) SearchSuggestionAdapter.listener).onItemClick(this.position, view, 2);
    }
}
