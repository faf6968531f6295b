/*
 * Plays the download at the captured path through DownloadAdapter.playVideo when the row's play
 * icon is tapped.
 */
package app.browser.adapters;

import android.view.View;

public class OpenVideoClickListener implements View.OnClickListener {

    public final DownloadAdapter adapter;
    public final String path;

    public OpenVideoClickListener(DownloadAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }
    @Override
    public void onClick(View v) {
        adapter.playVideo(path);
    }
}
