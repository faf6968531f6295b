/*
 * Each text change sends a suggestion request through fragment.apiService. When the answer still
 * matches fragment.query, it parses the XML into fragment.googleSuggestions, builds a new
 * SearchSuggestionAdapter around that list and routes taps through SearchSuggestionListener. The
 * watcher keeps no state of its own: the query, the suggestion list and the views all live on
 * SearchFragment.
 */
package app.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;

import app.browser.adapters.SearchSuggestionAdapter;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches suggestions for the typed text and shows them under txt_google_search. An empty box or
 * a failed request hides them.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;
    public final InputMethodManager imm;

    public SearchTextWatcher(SearchFragment fragment, InputMethodManager imm) {
        this.fragment = fragment;
        this.imm = imm;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final String text = s.toString().trim();
        // query is stored before the request so each callback can tell whether its text is still
        // current. Typing "ca" then "cat" sends two requests, and only the "cat" answer is shown.
        fragment.query = text;
        if (text.isEmpty()) {
            showSuggestions(false);
            return;
        }
        fragment.apiService.getSuggestions(text).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // An answer for older text, or one arriving after the screen closed, is dropped.
                if (!text.equals(fragment.query) || !fragment.isAdded()) return;
                // The list is cleared before parsing and again on any exception, so a half-parsed
                // answer never shows. A non-success response, whose body Retrofit leaves null,
                // also ends in the catch, and the empty list then hides the suggestions.
                fragment.googleSuggestions.clear();
                try {
                    NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                            .parse(response.body().byteStream()).getElementsByTagName("CompleteSuggestion");
                    for (int i = 0; i < list.getLength(); i++) {
                        fragment.googleSuggestions.add(SearchFragment.getFirstAttributeValue("suggestion", (Element) list.item(i)));
                    }
                } catch (Exception e) {
                    fragment.googleSuggestions.clear();
                }
                fragment.suggestionAdapter = new SearchSuggestionAdapter(fragment.getActivity(), fragment.googleSuggestions);
                // The click listener is set on the adapter class itself, so it is replaced on each
                // answer.
                SearchSuggestionAdapter.listener = new SearchSuggestionListener(fragment, imm);
                fragment.googleResultsList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.VERTICAL, false));
                fragment.googleResultsList.setAdapter(fragment.suggestionAdapter);
                showSuggestions(!fragment.googleSuggestions.isEmpty());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (text.equals(fragment.query) && fragment.isAdded()) showSuggestions(false);
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * The list and its label are always shown or hidden together.
     */
    public void showSuggestions(boolean show) {
        fragment.googleResultsList.setVisibility(show ? View.VISIBLE : View.GONE);
        fragment.googleSearchLabel.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
