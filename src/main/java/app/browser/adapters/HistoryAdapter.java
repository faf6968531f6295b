/*
 * Shows browsing history as one flat list in which date headers and visited pages are mixed,
 * telling them apart by element type: a String is a date header, and anything else is cast to
 * HistoryItem. getItemViewType turns that into type 1 or 2, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. Tapping a page row loads its URL in the normal
 * or incognito browser according to mode. The row's cancel icon deletes the entry from the
 * database and leaves reloading the list to HistoryFragment and BrowserActivity.
 */
package app.browser.adapters;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.database.BookmarkDbHelper;
import app.browser.models.HistoryItem;
import app.search.ui.HistoryFragment;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Object> items;
    public LayoutInflater inflater;
    public androidx.fragment.app.FragmentActivity context;
    public final BookmarkDbHelper dbHelper;
    public int mode;
    /**
     * Told about each deletion so it can rebuild the list; this adapter never removes entries
     * itself.
     */
    public HistoryFragment historyCallback;

    public HistoryAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<Object> mDataList, HistoryFragment historyCallback, int mode) {
        this.context = context;
        this.items = mDataList;
        this.dbHelper = new BookmarkDbHelper(context);
        this.historyCallback = historyCallback;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    public class HistoryHeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView headerText;

        public HistoryHeaderViewHolder(View view) {
            super(view);
            headerText = (TextView) view.findViewById(R.id.header);
        }
    }

    public class HistoryItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView url;
        public ImageView image;
        public ImageView menuButton;

        public HistoryItemViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.bookmark_image);
            menuButton = (ImageView) view.findViewById(R.id.bookmark_optionmenu);
            title = (TextView) view.findViewById(R.id.bookmark_title);
            url = (TextView) view.findViewById(R.id.bookmark_url);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only page rows get this listener, since header holders set none, so the cast
                    // to HistoryItem holds for any tapped row.
                    HistoryItem item = (HistoryItem) HistoryAdapter.this.items.get(getAdapterPosition());
                    if (HistoryAdapter.this.mode == 0) {
                        BrowserActivity.webView.loadUrl(item.url);
                    } else {
                        IncognitoActivity.webView.loadUrl(item.url);
                    }
                    // Leaves the history screen after starting the load, the same as a back press.
                    context.onBackPressed();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the page-row layout and type 1 the header layout.
        if (viewType == 2) {
            View v = inflater.inflate(R.layout.adapter_history, parent, false);
            return new HistoryItemViewHolder(v);
        } else if (viewType != 1) {
            // Only types 1 and 2 are produced by getItemViewType(), so this branch is never reached for this
            // adapter's own data.
            return null;
        } else {
            View v = inflater.inflate(R.layout.adapter_history_header, parent, false);
            return new HistoryHeaderViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 1) {
            HistoryHeaderViewHolder historyHeaderViewHolder = (HistoryHeaderViewHolder) holder;

            String date = (String)items.get(position);

            // Header strings must use this same dd-MM-yyyy pattern: a header equal to today's
            // formatted date reads "Today", and any other header is shown as stored.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String today=dateFormat.format(Calendar.getInstance().getTime());

            if (today.equals(date))
            {
                historyHeaderViewHolder.headerText.setText("Today");
            }
            else
            {
                historyHeaderViewHolder.headerText.setText(date);
            }
            return;
        } else if (viewType != 2) {
            return;
        }

        final HistoryItemViewHolder itemHolder = (HistoryItemViewHolder) holder;
        final HistoryItem item = (HistoryItem) items.get(position);
        // The option slot shows a cancel icon here, since its only action is deleting the entry.
        itemHolder.menuButton.setImageDrawable(context.getResources().getDrawable(R.drawable.iv_cancel));
        itemHolder.title.setText(item.title);
        itemHolder.url.setText(item.url);
        try {
            // The stored icon is Base64 text; decoding gives the image bytes that BitmapFactory
            // turns into a bitmap.
            byte[] encodeByte = Base64.decode(item.image, Base64.DEFAULT);
            itemHolder.image.setImageBitmap(BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length));
        } catch (Exception e) {
            e.getMessage();
            // A reused row must not keep the icon of the entry it showed before.
            itemHolder.image.setImageBitmap(null);
        }
        itemHolder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The database row is deleted first, so the refreshes that follow read data
                // without it.
                dbHelper.deleteHistoryItem(item.id);
                historyCallback.onHistoryChanged();
                BrowserActivity.refreshHistory();
            }
        });
    }
    @Override
    public int getItemViewType(int position) {
        // For example, a list holding a date string and then two pages yields types 1, 2, 2.
        if (this.items.get(position) instanceof String) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
