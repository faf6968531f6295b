/*
 * Saves WebView downloads through the system DownloadManager into an app-named folder under the
 * public Downloads directory, showing a toast for refusal or start.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.IncognitoActivity;
import com.obdenex.indianfastbrowser.R;

import java.io.File;

public class DownloadStartListener implements DownloadListener {
    public final IncognitoActivity.TabDecorator wrapper;

    public DownloadStartListener(final IncognitoActivity.TabDecorator wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // DownloadManager takes only http and https addresses, so a blob or data URL is refused.
        if (!URLUtil.isNetworkUrl(url)) {
            Toast.makeText(wrapper.activity, "Download failed....!", Toast.LENGTH_SHORT).show();
            return;
        }
        String downloadFolderPath =Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+wrapper.activity.getString(R.string.app_name);
        File downloadFolder = new File(downloadFolderPath);
        // mkdirs also creates any missing parent folders; on later downloads the folder already
        // exists and this step is skipped.
        if (!downloadFolder.exists()) downloadFolder.mkdirs();

        // The file name comes from URLUtil.guessFileName; for a URL ending in /files/report.pdf
        // with no Content-Disposition it gives report.pdf, so the target is
        // Downloads/<app_name>/report.pdf.
        String downloadFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + wrapper.activity.getString(R.string.app_name) + "/" + URLUtil.guessFileName(url, contentDisposition, mimetype);
        File downloadFile = new File(downloadFilePath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // The system notification shows while the download runs and stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(downloadFile));
        DownloadManager downloadManager = (DownloadManager) wrapper.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);

        // enqueue returns as soon as the request is queued, so this toast means queued, not
        // finished.
        Toast.makeText(wrapper.activity,"Download start....!",Toast.LENGTH_SHORT).show();
    }

}
