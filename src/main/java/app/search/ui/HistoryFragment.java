/*
 * Shows browsing history as one flat list that mixes date strings with HistoryItem rows, and
 * HistoryAdapter draws it. onCreateView must set up the list, the empty view and the adapter
 * before it calls onHistoryChanged, because that method uses all three. The same method rebuilds
 * items from BookmarkDbHelper whenever entries change.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.adapters.HistoryAdapter;
import app.browser.database.BookmarkDbHelper;
import app.browser.models.HistoryItem;

import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The history screen: visited pages newest first, each day's entries under its date header. Mode 0
 * opens them in the browser, any other value in incognito.
 */
public class HistoryFragment extends Fragment {
    public int mode;
    /**
     * Holds String headers and HistoryItem entries in display order. It is refilled in place, so
     * it stays the same object the adapter was built with.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public RecyclerView historyList;
    public View emptyText;
    public HistoryAdapter adapter;

    public HistoryFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_history, container, false);
        historyList = rootView.findViewById(R.id.rv_history_list);
        emptyText = rootView.findViewById(R.id.txt_no_history);
        adapter = new HistoryAdapter(getActivity(), items, this, mode);
        historyList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        historyList.setAdapter(adapter);
        onHistoryChanged();
        return rootView;
    }

    // Rebuilds the list from the database; the adapter calls this after deleting an entry.
    public void onHistoryChanged() {
        // The history is copied so the reverse below works on this list, not on the one getHistory
        // returned. Reversing flips the stored order.
        ArrayList<HistoryItem> history = new ArrayList<>(new BookmarkDbHelper(getActivity()).getHistory());
        Collections.reverse(history);
        items.clear();
        String lastDate = null;
        for (HistoryItem item : history) {
            // A header is added whenever the date differs from the previous entry's, so only runs
            // of adjacent entries share one. For example, dates [d1, d1, d2] give items [d1, e1,
            // e2, d2, e3]. lastDate starts null, so the first entry always gets a header.
            if (!item.date.equals(lastDate)) {
                lastDate = item.date;
                items.add(lastDate);
            }
            items.add(item);
        }
        adapter.notifyDataSetChanged();
        historyList.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
    }
}
