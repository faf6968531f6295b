/*
 * Lists downloaded videos with thumbnail, name, size and date, and routes each action on a row to
 * a small listener class that calls back into this adapter. A row tap and the play icon both go to
 * playVideo, which opens the player screen for the file's path. The more icon opens
 * DownloadMenuClickListener, which reaches the shared videos list and the activity through this
 * adapter.
 */
package app.browser.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.browser.models.DownloadItem;

import com.bumptech.glide.Glide;
import com.obdenex.indianfastbrowser.Activity.DownloadActivity;
import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;
import com.obdenex.indianfastbrowser.R;

import java.io.File;
import java.util.ArrayList;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten on every bind, so it holds the item bound last, not the one the user last
     * touched.
     */
    public DownloadItem currentItem;
    public ArrayList<DownloadItem> videos;
    public DownloadActivity activity;
    public LayoutInflater inflater;

    public DownloadAdapter(DownloadActivity activity, ArrayList<DownloadItem> videos) {
        this.activity = activity;
        this.videos = videos;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_download, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
        final DownloadItem item = videos.get(position);
        currentItem = item;

        String size = item.size;
        String date = item.date;
        String name = item.name;
        String filelocation = item.path;
        // Glide loads the preview straight from the local file, through a file URI built from the
        // item's path.
        Glide.with(activity).load(Uri.fromFile(new File(filelocation))).into(viewHolder.thumbnail);
        viewHolder.name.setText(name);
        viewHolder.size.setText(size);
        viewHolder.date.setText(date);
        viewHolder.itemView.setOnClickListener(new PlayVideoClickListener(this, filelocation));
        viewHolder.playButton.setOnClickListener(new OpenVideoClickListener(this, filelocation));
        // The menu listener captures this position. DeleteVideoListener removes the entry at that
        // position and calls notifyDataSetChanged, so rows are rebound with fresh positions.
        viewHolder.moreButton.setOnClickListener(new DownloadMenuClickListener(this, filelocation, position));

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView playButton;
        public TextView size;
        public ImageView thumbnail;
        public TextView date;
        public ImageView moreButton;

        public DownloadViewHolder(View v) {
            super(v);
            thumbnail = (ImageView) v.findViewById(R.id.videoimage);
            date =  (TextView) v.findViewById(R.id.date);
            size = (TextView) v.findViewById(R.id.size);
            name =  (TextView) v.findViewById(R.id.name);
            moreButton = (ImageView) v.findViewById(R.id.more);
            playButton = (ImageView) v.findViewById(R.id.ivvv);
        }
    }

    /**
     * Passes the file path in the "pathVideo" extra, with "key" set to 1, and starts the player
     * from the download activity.
     */
    public void playVideo(String path) {
        Intent intent = new Intent(activity, VideoPlay_Activity.class);
        intent.putExtra("pathVideo", path);
        intent.putExtra("key", 1);
        activity.startActivity(intent);
    }
}
