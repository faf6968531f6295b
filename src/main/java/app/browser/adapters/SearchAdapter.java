/*
 * Lists earlier searches as plain strings. A tap loads the chosen string as a URL, in the normal
 * browser when mode is 0 and in the incognito browser otherwise, then leaves the screen as a back
 * press would. The adapter only reads the list it was given: binding sets each row's text, and all
 * click handling lives in the view holder.
 */
package app.browser.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each entry is passed to loadUrl unchanged, so it is both the row text and the address
     * loaded.
     */
    public ArrayList<String> searches;
    public LayoutInflater inflater;
    public androidx.fragment.app.FragmentActivity context;
    public int mode;

    public SearchAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<String> mDataList, int mode) {
        this.context = context;
        this.searches = mDataList;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView urlText;

        public SearchViewHolder(View view) {
            super(view);

            urlText = (TextView) view.findViewById(R.id.search_url);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SearchAdapter.this.mode == 0) {
                        // getAdapterPosition() is read at tap time, so the string loaded is the
                        // one at the row's current place in the list.
                        BrowserActivity.webView.loadUrl(SearchAdapter.this.searches.get(getAdapterPosition()));
                    } else {
                        IncognitoActivity.webView.loadUrl(SearchAdapter.this.searches.get(getAdapterPosition()));
                    }
                    context.onBackPressed();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_search, parent, false);
        return new SearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        searchViewHolder.urlText.setText(searches.get(position));
    }

    @Override
    public int getItemCount() {
        return searches.size();
    }
}
