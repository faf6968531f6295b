/*
 * Handles the more menu on a download row, which has three actions: delete after a confirmation,
 * share the file through a chooser, or play it. Delete hands the actual work to
 * DeleteVideoListener and CancelDialogListener, and play calls back into
 * DownloadAdapter.playVideo. The path and position captured at bind time identify the file and its
 * list entry.
 */
package app.browser.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.obdenex.indianfastbrowser.R;

import androidx.appcompat.widget.PopupMenu;

import java.io.File;

public class DownloadMenuClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final String path;
    public final int position;

    public DownloadMenuClickListener(DownloadAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(adapter.activity, view);
        popup.getMenuInflater().inflate(R.menu.download_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete: {
                        File file = new File(path);
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                        builder.setTitle("Delete");
                        builder.setMessage("Are you sure you want to delete ?");
                        // Back press cannot close the confirmation, so only Ok or the negative
                        // button ends it.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DeleteVideoListener(adapter, position, file));
                        builder.setNegativeButton("Cancle", new CancelDialogListener(adapter));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // The buttons are fetched after show() because AlertDialog creates them
                        // only when the dialog is shown; before that, getButton returns null.
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(adapter.activity.getResources().getColor(R.color.colorAccent));
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(adapter.activity.getResources().getColor(R.color.colorAccent));
                        break;
                    }
                    case R.id.sharev: {
                        Context context = adapter.activity;
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // A wildcard MIME type lets any app that receives ACTION_SEND appear in
                        // the chooser.
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                        // The text is the app's share message followed by a store listing address
                        // on its own line.
                        intent.putExtra(Intent.EXTRA_TEXT,
                                adapter.activity.getResources().getString(R.string.share_msg)
                                + "\nhttps://play.google.com/store/apps/details?id=com.obdenex.indianfastbrowser");
                        // A content URI the receiver is granted to read.
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
                        // getUriForFile above needs a FileProvider declared under the package name
                        // plus ".fileprovider" whose paths include this file; otherwise it throws
                        // before this flag is set.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "Share via"));
                        break;
                    }
                    // Same action as tapping the row or its play icon.
                    case R.id.play:
                        adapter.playVideo(path);
                        break;
                }
                return true;
            }
        });
        popup.show();
    }
}
