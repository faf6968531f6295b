/*
 * Checks the download listener that BrowserActivity sets on its WebView. A download call is queued
 * with DownloadManager into a folder named after the app under the public Downloads directory,
 * using the file name from the Content-Disposition header. The completion broadcast shows a toast
 * only for the activity's own download id, and a data: URL gives the failure toast.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadStartTest {

    @Test
    public void pageDownloadIsEnqueuedIntoAppFolderAndItsCompletionAnnounced() {
        BrowserActivity activity = Ui.launch(BrowserActivity.class, null);
        shadowOf(BrowserActivity.webView).getDownloadListener().onDownloadStart("https://example.com/get?id=7",
                "agent", "attachment; filename=\"clip.mp4\"", "video/mp4", 1024);
        assertEquals("Download start....!", ShadowToast.getTextOfLatestToast());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), activity.getString(R.string.app_name));
        assertTrue(folder.isDirectory());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request is looked up by the downloadId the activity stored when it queued the
        // download.
        DownloadManager.Request request = shadowOf(manager).getRequest(activity.downloadId);
        assertEquals("https://example.com/get?id=7", shadowOf(request).getUri().toString());
        assertEquals(new File(folder, "clip.mp4").getPath(), shadowOf(request).getDestination().getPath());

        int toasts = ShadowToast.shownToastCount();
        // An id one above the stored one must not add a toast; an unchanged toast count shows the
        // receiver filters by id.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId + 1));
        Ui.idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, activity.downloadId));
        Ui.idle();
        assertEquals("Download Completed...!", ShadowToast.getTextOfLatestToast());

        shadowOf(BrowserActivity.webView).getDownloadListener().onDownloadStart("data:text/plain,hello",
                "agent", "", "text/plain", 5);
        assertEquals("Download failed....!", ShadowToast.getTextOfLatestToast());
    }
}
