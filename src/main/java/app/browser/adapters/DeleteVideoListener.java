package app.browser.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

/**
 * Deletes the file, then removes its entry from the list; a file that cannot be deleted stays
 * listed and a failure toast shows.
 */
public class DeleteVideoListener implements DialogInterface.OnClickListener {
    public final DownloadAdapter adapter;
    public final int position;
    public final File file;

    public DeleteVideoListener(DownloadAdapter adapter, int position, File file) {
        this.adapter = adapter;
        this.position = position;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        if (!file.delete()) {
            Toast.makeText(adapter.activity, "Video not deleted..", Toast.LENGTH_LONG).show();
            return;
        }
        adapter.videos.remove(position);
        // A full refresh is needed so that later rows rebind with their shifted positions.
        adapter.notifyDataSetChanged();
        Toast.makeText(adapter.activity, "Delete Video Sucessfully..", Toast.LENGTH_LONG).show();
    }
}
