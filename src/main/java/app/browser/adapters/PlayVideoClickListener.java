/*
 * Plays the download at the captured path through DownloadAdapter.playVideo when its whole row is
 * tapped.
 */
package app.browser.adapters;

import android.view.View;

public class PlayVideoClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final String path;

    public PlayVideoClickListener(DownloadAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public void onClick(View view) { adapter.playVideo(path); }
}
