package app.search.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type of the search history stored under "history": a JSON list of strings.
 */
public class HistoryTypeToken extends TypeToken<List<String>> {
    public final SearchFragment fragment;

    /**
     * Gson takes the type from the generic superclass, so any instance serves.
     */
    public HistoryTypeToken(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
