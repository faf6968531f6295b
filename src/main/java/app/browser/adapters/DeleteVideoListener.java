package app.browser.adapters;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

/**
 * Removes the entry from the list before deleting the file. The return value of delete() is
 * ignored, so a failed delete still shows the success toast.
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
        adapter.videos.remove(position);
        // A full refresh is needed so that later rows rebind with their shifted positions.
        adapter.notifyDataSetChanged();
        file.delete();
        Toast.makeText(adapter.activity, "Delete Video Sucessfully..", 1).show();
    }
}
