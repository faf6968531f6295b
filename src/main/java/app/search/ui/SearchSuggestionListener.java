package app.search.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.browser.adapters.SearchSuggestionAdapter;

/**
 * Taps on a suggestion: a row tap (source 1) searches its text, an arrow tap (source 2) puts the
 * text into the search box.
 */
public class SearchSuggestionListener implements SearchSuggestionAdapter.SuggestionClickCallback {
    public final SearchFragment fragment;
    public final InputMethodManager imm;

    public SearchSuggestionListener(SearchFragment fragment, InputMethodManager imm) {
        this.fragment = fragment;
        this.imm = imm;
    }

    public void onItemClick(int position, View view, int source) {
        // Position indexes the list the adapter shows, which the text watcher refills on each
        // answer.
        String text = fragment.googleSuggestions.get(position);
        // Any source other than 1 fills the box, not only 2.
        if (source == 1) {
            new SearchEditorActionListener(fragment, imm).search(text);
        } else {
            fragment.searchInput.setText(text);
            // The cursor goes to the end so typing continues the suggestion; setText also fires
            // the text watcher and a new fetch.
            fragment.searchInput.setSelection(text.length());
        }
    }
}
