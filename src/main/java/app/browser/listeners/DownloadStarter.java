/*
 * Turns WebView download requests into system DownloadManager jobs. A network URL is saved into a
 * folder named after the app under the public Downloads directory, with a file name guessed from
 * the URL, the disposition and the MIME type, and a notification is shown. The returned job id is
 * kept on the activity. Any other URL only shows a failure toast.
 */
package app.browser.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity.TabDecorator;
import com.obdenex.indianfastbrowser.R;

import java.io.File;

public class DownloadStarter implements DownloadListener {
    public final TabDecorator activityRef;

    public DownloadStarter(TabDecorator decorator) {
        this.activityRef = decorator;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // DownloadManager takes only http and https addresses, so a blob or data URL is refused.
        if (!URLUtil.isNetworkUrl(url)) {
            Toast.makeText(activityRef.activity, "Download failed....!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The folder path is the Downloads directory, then "/", then the app name; mkdirs creates
        // the folder along with any missing parents.
        String downloadpath = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/") + activityRef.activity.getString(R.string.app_name);
        File direct = new File(downloadpath);
        if (!direct.exists()) {
            direct.mkdirs();
        }
        // For example, a URL path ending in report.pdf with no Content-Disposition header gives
        // the file name report.pdf.
        String downloadFilePath = ((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/") + activityRef.activity.getString(R.string.app_name)) + "/" + URLUtil.guessFileName(url, contentDisposition, mimetype);
        File file = new File(downloadFilePath);
        DownloadManager downloadManager = (DownloadManager) activityRef.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the finished file so that other apps can list it.
        request.allowScanningByMediaScanner();
        // The notification stays shown while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(file));
        // enqueue returns the new job's id; storing it replaces any earlier id kept on the
        // activity.
        activityRef.activity.downloadId = downloadManager.enqueue(request);
        Toast.makeText(activityRef.activity, "Download start....!", Toast.LENGTH_SHORT).show();
    }
}
