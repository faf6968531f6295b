/*
 * Builds the search screen: it loads saved search history, shows it or an empty-state layout,
 * pre-fills and focuses the query box, and handles the clear, cancel and clear-history buttons. In
 * onCreateView, history is read from the "history" preference as JSON into searchHistory, and that
 * same list is handed to SearchAdapter, so clearing it in place also updates the screen. Typing
 * and the keyboard action go to helper listeners that receive this fragment and the input manager.
 * The suggestion list is shown only when googleSuggestions already holds entries.
 */
package app.search.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;
import com.obdenex.indianfastbrowser.retrofit.SearchApiService;

import app.browser.adapters.SearchAdapter;
import app.browser.adapters.SearchSuggestionAdapter;
import app.network.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SearchFragment extends Fragment implements View.OnClickListener {

    /**
     * These views are looked up from frg_search in onCreateView, so they stay null until the view
     * has been created.
     */
    public View rootView;
    public EditText searchInput;
    public ImageView clearButton;
    public TextView cancelButton;
    public TextView clearHistoryButton;
    public RecyclerView historyList;
    public RecyclerView googleResultsList;
    public TextView googleSearchLabel;
    public LinearLayout noSearchLayout;

    public SearchAdapter historyAdapter;
    public SearchSuggestionAdapter suggestionAdapter;
    /**
     * This list belongs to the fragment, not the view, so its contents outlive a fresh
     * onCreateView on the same instance; that method only checks its size to decide visibility.
     */
    public ArrayList<String> googleSuggestions = new ArrayList<>();
    /**
     * The adapter gets this exact list object, so it is cleared and refilled in place and never
     * reassigned.
     */
    public ArrayList<String> searchHistory= new ArrayList<>();
    public BrowserActivity browserActivity;
    public IncognitoActivity incognitoActivity;
    /**
     * Set to 1 for an incognito host and 0 otherwise when no host was passed in; the constructors
     * store whatever value the caller gives.
     */
    public int layoutMode;
    public String initialQuery;
    public String query;
    public String lastQuery;
    /**
     * Static, so a single value is shared by every instance in the process.
     */
    public static boolean enabled;
    public SearchApiService apiService;

    /**
     * Finds the first element named tag under parent and returns the value of item 0 in its
     * attribute map; for an element whose only attribute is data="abc" it returns "abc". If
     * nothing matches or the element has no attributes, item(0) returns null and a
     * NullPointerException follows.
     */
    public static String getFirstAttributeValue(String tag, Element parent) {
        NodeList list = parent.getElementsByTagName(tag);
        list.item(0).getChildNodes();

        // Logs the node's name, value, text and first attribute at error level before returning;
        // each getElementsByTagName call here resolves to the same first match.
        Log.e("search", " element NodeName: " + parent.getElementsByTagName(tag).item(0).getNodeName()+
                " LocalName " + parent.getElementsByTagName(tag).item(0).getLocalName()+
                " NodeValue " + parent.getElementsByTagName(tag).item(0).getNodeValue()+
                " TextContent " + parent.getElementsByTagName(tag).item(0).getTextContent()+
                " Attribute Name " + " " + parent.getElementsByTagName(tag).item(0).getAttributes().item(0).getNodeName()+
                " Attribute Value " + " " + parent.getElementsByTagName(tag).item(0).getAttributes().item(0).getNodeValue());
        return parent.getElementsByTagName(tag).item(0).getAttributes().item(0)
                .getNodeValue();
    }

    /**
     * Used by the framework when it makes the screen again, after a rotation or a restored
     * process; neither host is set then, and onCreateView takes the mode from the host activity.
     */
    public SearchFragment() {
    }

    /**
     * A non-null host here means the mode given is kept, because onCreateView only works out the
     * mode when both hosts are null.
     */
    public SearchFragment(String query, int mode, BrowserActivity activity) {
        this.initialQuery = query;
        this.layoutMode = mode;
        this.browserActivity = activity;
    }

    public SearchFragment(String query, int mode, IncognitoActivity activity) {
        this.initialQuery = query;
        this.layoutMode = mode;
        this.incognitoActivity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.clear_search:
                searchInput.setText("");
                break;
                case R.id.clear_search_history:
                    // Marked not cancelable, so only Yes or No can close the dialog.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog.setMessage("Are you sure do you want to clear all history?");
                    alertDialog.setCancelable(false);
                    alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Clearing the in-memory list, writing the now-empty list back as
                            // JSON, and then notifying the adapter keeps storage, list and screen
                            // in step. historyAdapter shares this list, so it sees the cleared
                            // contents; the empty list gives way to the no-search layout.
                            dialog.dismiss();
                            searchHistory.clear();
                            MyApplication.setSearchHistory(new Gson().toJson(searchHistory));
                            if (historyAdapter != null) {
                                historyAdapter.notifyDataSetChanged();
                            }
                            // The list is hidden even when no adapter was ever created, which
                            // happens when history was empty at view creation.
                            historyList.setVisibility(View.GONE);
                            noSearchLayout.setVisibility(View.VISIBLE);
                            Toast.makeText(getActivity(), "Delete all " +
                                    "search history sucessfully...!", Toast.LENGTH_SHORT).show();
                        }
                    });
                    alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.show();
                break;
            case R.id.cancel_search:
                // Returns to the previous back stack entry and leaves this screen.
                getFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frg_search, container, false);
        // Chooses incognito mode (1) when the hosting activity is an IncognitoActivity, and normal
        // mode (0) otherwise.
        if (browserActivity == null && incognitoActivity == null) layoutMode = getActivity() instanceof IncognitoActivity ? 1 : 0;
        // The suggestion base URL comes from the "suggestion_url" preference, with a built-in
        // default, and the client is rebuilt each time the view is created.
        apiService = RetrofitClient.getRetrofitClient(MyApplication.preferences.getString("suggestion_url", "http://google.com/complete/")).create(SearchApiService.class);
        // Clearing before addAll stops a recreated view from doubling the entries already in the
        // list.
        searchHistory.clear();

        String historyPrefString = MyApplication.preferences.getString("history", "");
        // Gson returns null for the empty default string, hence the null check below;
        // HistoryTypeToken supplies the list type for parsing.
        List<String> storedHistory = new Gson().fromJson(historyPrefString,new HistoryTypeToken(this).getType());
        if (storedHistory != null) searchHistory.addAll(storedHistory);

        searchInput = rootView.findViewById(R.id.search);
        clearButton = rootView.findViewById(R.id.clear_search);
        cancelButton = rootView.findViewById(R.id.cancel_search);
        clearHistoryButton = rootView.findViewById(R.id.clear_search_history);
        historyList = rootView.findViewById(R.id.search_history);
        googleResultsList = rootView.findViewById(R.id.google_search);
        googleSearchLabel = rootView.findViewById(R.id.txt_google_search);
        noSearchLayout = rootView.findViewById(R.id.no_search);

        // The adapter is created only when there is history, so historyAdapter can stay null,
        // which is why the clear handler checks it.
        if (searchHistory.size() > 0) {
            historyList.setVisibility(View.VISIBLE);
            noSearchLayout.setVisibility(View.GONE);
            historyAdapter = new SearchAdapter(getActivity(), searchHistory, layoutMode);
            historyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            historyList.setAdapter(historyAdapter);
        } else {
            historyList.setVisibility(View.GONE);
            noSearchLayout.setVisibility(View.VISIBLE);
        }

        // With the no-argument constructor initialQuery is null, which gives an empty box; the
        // cursor is then placed after the last character.
        searchInput.setText(initialQuery);
        searchInput.setSelection(searchInput.getText().length());
        searchInput.requestFocus();

        // Nothing is loaded into suggestions here, so on a first creation the list and its label
        // start hidden.
        if (googleSuggestions == null || googleSuggestions.size() == 0) {
            googleResultsList.setVisibility(View.GONE);
            googleSearchLabel.setVisibility(View.GONE);
        } else {
            googleResultsList.setVisibility(View.VISIBLE);
            googleSearchLabel.setVisibility(View.VISIBLE);
        }

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the focused box can be typed into straight away.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Both listeners get this fragment and the input manager, so they can read its state and
        // hide the keyboard.
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this,imm));
        searchInput.addTextChangedListener(new SearchTextWatcher(this,imm));
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearHistoryButton.setOnClickListener(this);
        return rootView;
    }
}
