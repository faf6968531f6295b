/*
 * Reads every stored bookmark from BookmarkDbHelper each time the view is created and hands them,
 * with mode, to a BookmarkAdapter in a vertical list. With none stored, it hides the list and
 * shows the empty text instead.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.adapters.BookmarkAdapter;
import app.browser.database.BookmarkDbHelper;
import app.browser.models.Bookmark;

import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

/**
 * The bookmarks screen: lists the stored bookmarks. Mode 0 opens them in the browser, any other
 * value in incognito.
 */
public class BookmarksFragment extends Fragment {
    public int mode;
    public ArrayList<Bookmark> bookmarks = new ArrayList<>();

    public BookmarksFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_bookmarks, container, false);
        RecyclerView bookmarkList = rootView.findViewById(R.id.rv_bookmarks);
        View emptyText = rootView.findViewById(R.id.txt_no_bookmarks);
        // The list is cleared first because the fragment object outlives its view. Coming back
        // from the back stack creates the view again, and without the clear every bookmark would
        // be appended a second time.
        bookmarks.clear();
        bookmarks.addAll(new BookmarkDbHelper(getActivity()).getBookmarks());
        // The layout manager and adapter are set only when there is something to show.
        if (bookmarks.size() > 0) {
            bookmarkList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            bookmarkList.setAdapter(new BookmarkAdapter(getActivity(), bookmarks, mode));
        } else {
            bookmarkList.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
}
