/*
 * Shows saved bookmarks as rows of title, URL and favicon, and turns a row tap into a page load in
 * one of two browser screens. The adapter keeps the list the caller passes in and shares it with
 * BookmarkMenuClickListener, so edits and deletes made there change the same list this adapter
 * counts and binds. mode picks the target: 0 sends URLs to the normal browser's web view, and any
 * other value sends them to the incognito one.
 */
package app.browser.adapters;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.database.BookmarkDbHelper;
import app.browser.models.Bookmark;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the edit action in BookmarkMenuClickListener so that the dialog's own button handlers
     * can reach it and dismiss it.
     */
    public Dialog dialog;
    public ArrayList<Bookmark> bookmarks;
    public androidx.fragment.app.FragmentActivity context;
    public final BookmarkDbHelper dbHelper;
    public LayoutInflater inflater;
    public int mode;

    public BookmarkAdapter(androidx.fragment.app.FragmentActivity context, ArrayList<Bookmark> mDataList, int mode) {
        this.context = context;
        this.bookmarks = mDataList;
        this.dbHelper = new BookmarkDbHelper(context);
        this.mode = mode;

        inflater = LayoutInflater.from(context);
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView url;
        public ImageView image;
        public ImageView menuButton;

        public BookmarkViewHolder(View view) {
            super(view);

            image = (ImageView) view.findViewById(R.id.bookmark_image);
            menuButton = (ImageView) view.findViewById(R.id.bookmark_optionmenu);
            title = (TextView) view.findViewById(R.id.bookmark_title);
            url = (TextView) view.findViewById(R.id.bookmark_url);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (BookmarkAdapter.this.mode == 0) {
                        // getAdapterPosition() is read at tap time, so the lookup follows the
                        // row's current place in the list rather than the place it had when it was
                        // bound.
                        BrowserActivity.webView.loadUrl(BookmarkAdapter.this.bookmarks.get(getAdapterPosition()).url);
                    } else {
                        IncognitoActivity.webView.loadUrl(BookmarkAdapter.this.bookmarks.get(getAdapterPosition()).url);
                    }
                    // Leaves the list screen once the load has started, the same as a back press.
                    context.onBackPressed();
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_bookmark, parent, false);
        return new BookmarkViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder itemHolder = (BookmarkViewHolder) holder;
        itemHolder.title.setText(bookmarks.get(position).title);
        itemHolder.url.setText(bookmarks.get(position).url);
        // The stored image is the literal text "null" when no favicon was saved; such rows get the
        // default web icon instead of a decode attempt.
        if (!bookmarks.get(position).image.equals("null")) {
            try {
                // Favicons are kept as Base64 text, and decoding yields the raw image bytes that
                // BitmapFactory turns into a bitmap. A decode error is caught, and the row keeps
                // whatever image it already had.
                byte[] encodeByte = Base64.decode(bookmarks.get(position).image, Base64.DEFAULT);
                itemHolder.image.setImageBitmap(BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length));
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            itemHolder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.iv_web_iicon));
        }
        // The listener captures this bind's position; the delete path calls notifyDataSetChanged,
        // so visible rows are rebound and get fresh positions.
        itemHolder.menuButton.setOnClickListener(new BookmarkMenuClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }
}
