/*
 * Shows text suggestions and reports taps through one static listener shared by every instance. A
 * tap on the row sends its current adapter position with code 1. A tap on the arrow icon goes
 * through SearchItemClickListener with the bound position and code 2, so the receiver can tell the
 * two apart.
 */
package app.browser.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.search.ui.SearchSuggestionListener;

import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

/**
 * Custom Adapter class for google suggestions recycler view
 *
 */

public class SearchSuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<String> suggestions;
    public LayoutInflater inflater;
    public androidx.fragment.app.FragmentActivity context;
    /**
     * Because it is static, it must be assigned before any row is tapped, and the last assignment
     * serves all adapters; it is cast to SearchSuggestionListener each time it is used.
     */
    public static SuggestionClickCallback listener;

    public SearchSuggestionAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<String> mDataList) {
        this.context = context;
        this.suggestions = mDataList;
        inflater = LayoutInflater.from(context);
    }

    public class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public TextView urlText;
        public ImageView arrowIcon;

        public SuggestionViewHolder(View view) {
            super(view);

            urlText = (TextView) view.findViewById(R.id.search_url);
            arrowIcon = (ImageView) view.findViewById(R.id.iv_arror);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchSuggestionListener) listener).onItemClick(SuggestionViewHolder.this.getAdapterPosition(), v, 1);
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_google_search, parent, false);
        return new SuggestionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
        suggestionViewHolder.urlText.setText(suggestions.get(position));
        // Set on every bind because the captured position changes when a holder is reused for
        // another row.
        suggestionViewHolder.arrowIcon.setOnClickListener(new SearchItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return suggestions.size();
    }

    /**
     * Declares no methods; callbacks reach the listener only after the cast to
     * SearchSuggestionListener.
     */
    public interface SuggestionClickCallback {
    }
}
