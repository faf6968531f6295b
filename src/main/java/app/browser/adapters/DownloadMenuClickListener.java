package app.browser.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.obdenex.indianfastbrowser.R;

import g.b.p.p0;

import java.io.File;

/**
 * Popup menu for a downloaded file, offering delete, share and play.
 */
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
        p0 popup = new p0(adapter.activity, view);
        popup.a().inflate(R.menu.download_menu, popup.b);
        popup.e = new p0.b() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete: {
                        File file = new File(path);
                        g.b.k.g_2.a builder = new g.b.k.g_2.a(adapter.activity);
                        AlertController.b params = builder.a;
                        params.f = "Delete";
                        params.h = "Are you sure you want to delete ?";
                        params.m = false;
                        params.i = "Ok";
                        // The file and position are captured now. The actual delete happens only
                        // if the user confirms.
                        params.j = new DeleteVideoListener(adapter, position, file);
                        params.k = "Cancle";
                        params.l = new CancelDialogListener(adapter);
                        g.b.k.g_2 dialog = builder.a();
                        dialog.show();
                        // -2 is the negative button, -1 the positive one
                        dialog.c(-2).setTextColor(adapter.activity.getResources().getColor(R.color.colorAccent));
                        dialog.c(-1).setTextColor(adapter.activity.getResources().getColor(R.color.colorAccent));
                        break;
                    }
                    case R.id.sharev: {
                        Context context = adapter.activity;
                        // allow sharing a file:// uri
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                        intent.putExtra("android.intent.extra.TEXT",
                                adapter.activity.getResources().getString(R.string.share_msg)
                                + "\nhttps://play.google.com/store/apps/details?id=com.example.browser");
                        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
                        context.startActivity(Intent.createChooser(intent, "Share via"));
                        break;
                    }
                    case R.id.play:
                        adapter.playVideo(path);
                        break;
                }
                return true;
            }
        };
        popup.b();
    }
}
