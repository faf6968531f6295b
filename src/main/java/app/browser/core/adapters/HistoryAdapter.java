/*
 * Binds a list of HistoryItem rows to grid cells, each showing the decoded icon and title, and
 * loads the tapped entry's URL into the static BrowserActivity WebView. The constructor stores the
 * caller's list itself rather than a copy, so the grid shows later changes to it once the adapter
 * is notified.
 */
package app.browser.core.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.models.HistoryItem;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

/**
 * The start page's grid of recently visited pages: icon and title; a tap loads the page.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static AdapterCallback callback;

    /**
     * Adapter positions index straight into this list, both when binding and when a cell is
     * tapped.
     */
    public ArrayList<HistoryItem> items;
    public LayoutInflater inflater;

    public HistoryAdapter(Context context, ArrayList<HistoryItem> mDataList) {
        this.items = mDataList;
        inflater = LayoutInflater.from(context);
    }

    public interface AdapterCallback {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ItemViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.grid_history_image);
            title = (TextView) view.findViewById(R.id.grid_history_title);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so a recycled cell loads the entry it currently shows.
                    BrowserActivity.webView.loadUrl(items.get(getAdapterPosition()).url);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.adapter_history_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        HistoryItem item = items.get(position);
        itemHolder.title.setText(item.title);
        try {
            // Text that is not valid Base64 throws and lands in the catch; valid Base64 that is
            // not an image makes decodeByteArray return null, which also leaves the cell without
            // an icon.
            byte[] encodeByte = Base64.decode(item.image, Base64.DEFAULT);
            itemHolder.image.setImageBitmap(BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length));
        } catch (Exception e) {
            e.getMessage();
            // A reused cell must not keep the icon of the entry it showed before.
            itemHolder.image.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
