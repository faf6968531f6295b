/*
 * Lists the .mp4 and .gif files in the app's download folder on external storage, newest first,
 * and shows them in a vertical RecyclerView, or shows a placeholder layout when there are none.
 * All the work runs once in onCreate. First it checks the active network and, only when connected,
 * starts a native ad load whose result goes to an AdLoadListener built with this activity. Each
 * matching file becomes a DownloadItem holding its path, name, size in megabytes to two decimals
 * and last-modified date. A playback duration is also read and formatted by formatDuration, but it
 * is only logged.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.obdenex.indianfastbrowser.R;

import androidx.appcompat.app.AppCompatActivity;

import app.browser.listeners.AdLoadListener;
import app.browser.listeners.BackButtonListener;
import app.browser.adapters.DownloadAdapter;
import app.browser.models.DownloadItem;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class DownloadActivity extends AppCompatActivity
{
    public File downloadDir;
    public NativeAd nativeAd;
    public FrameLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout container;
    public LinearLayout noDataLayout;
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    /**
     * Splits a millisecond count by successive division and remainder. Hours appear only when
     * nonzero, seconds are padded to two digits and minutes are not. Example: 3725000 ms gives
     * hour 1 with 125000 left, minute 2 with 5000 left, second 5, so "1:2:05"; 65000 ms gives
     * "1:05". The int cast before the minute division cannot overflow, because the remainder is
     * already below 3600000.
     */
    public static String formatDuration(long milliseconds) {
        int hour = (int) (milliseconds / 3600000);
        milliseconds %= 3600000;
        int minute = (int) milliseconds / 60000;
        milliseconds %= 60000;
        int second = (int) (milliseconds / 1000);
        return (hour > 0 ? hour + ":" : "") + minute + ":" + (second < 10 ? "0" + second : (second + "")) + "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitydownload);


        // The folder is the external storage root, then the standard Downloads directory, then a
        // subfolder named by the app_name string. SettingActivity builds and displays the same
        // path, so change both together.
        downloadDir = new File(Environment.getExternalStorageDirectory()+ File.separator +Environment.DIRECTORY_DOWNLOADS+ File.separator +getString(R.string.app_name)+ File.separator);

        adContainer=(FrameLayout) findViewById(R.id.lytTemp);

        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        FrameLayout frameLayout=(FrameLayout)findViewById(R.id.framelayout_);
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetwork = null;
        // If getSystemService or getActiveNetworkInfo throws, activeNetwork stays null, and the
        // check below treats that as offline.
        try {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();
        // When offline the ad container is hidden and nativeAd is never created, so the field
        // stays null for the rest of the activity.
        if (!(isConnected)) {
            adContainer.setVisibility(View.GONE);
        }
        else {
            nativeAd = new NativeAd(this, getString(R.string.fb_native_banner));
            nativeAd.setAdListener(new AdLoadListener(this));
            nativeAd.loadAd();
        }
        this.toolbar = (Toolbar) findViewById(R.id.download_tool);
        this.recyclerView = (RecyclerView) findViewById(R.id.download_recycler);
        this.noDataLayout = (LinearLayout) findViewById(R.id.no_data);

        this.toolbar.setTitle("Downloads");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        this.toolbar.setNavigationOnClickListener(new BackButtonListener(this));
        ArrayList<File> list = new ArrayList<>();
        ArrayList<DownloadItem> downloadItems = new ArrayList<>();
        // listFiles returns null when the folder does not exist or cannot be read. That skips the
        // loop and leads to the empty placeholder below.
        File[] files = downloadDir.listFiles();
        Log.e("<<<<<<<<<<<<<<<<<<<<", "files :::   " + files);
        Log.e("<<<<<<<<<<<<<<<<<<<<", "wproot :::   " + downloadDir);

        if (files != null) {
            System.out.println("Descending order.");
            Log.e("cccccccc", "Descending order.");
            // Items are appended in array order, so this sort alone sets the on-screen order: most
            // recently modified first.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

            for (File file : files) {
                // Megabytes are bytes / 1024 / 1024. For example, 5242880 bytes gives 5.0, which
                // becomes "5.00 MB" below.
                double fileBytes = file.length();
                double kilobytes = fileBytes / 1024;
                double megabytes = kilobytes / 1024;

                // The suffix match is case-sensitive, so a file named clip.MP4 is left out.
                if (file.getName().endsWith(".mp4") || file.getName().endsWith(".gif")) {
                    // list records the files already turned into items, so a File equal to one
                    // seen earlier is not added twice.
                    if (!list.contains(file)) {
                        list.add(file);
                        String videoTime = null;

                        MediaMetadataRetriever retreiver = new MediaMetadataRetriever();
                        try {

                            // If the file cannot be opened or has no duration key, an exception is
                            // thrown here; with no duration key, parseLong receives null. The
                            // catch leaves videoTime null, and the item is still added.
                            retreiver.setDataSource(file.getAbsolutePath());
                            String time = retreiver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            long timeInMillisec = Long.parseLong(time);
                            videoTime = formatDuration(timeInMillisec);

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Each reader holds native resources until it is released.
                            try {
                                retreiver.release();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // videoTime goes only to the log; DownloadItem gets no duration field.
                        Log.e("<<<<<<<<<<<<<<<<<<<<", "duration :::   " + videoTime);


                        String totalFileSize = new DecimalFormat("0.00").format(megabytes).concat(" MB");


                        // The month abbreviation follows the device's default locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");

                        DownloadItem downloadItem = new DownloadItem();

                        downloadItem.path = file.getAbsolutePath();
                        downloadItem.name = file.getName();
                        downloadItem.size = totalFileSize;
                        downloadItem.date = simpleDateFormat.format(file.lastModified());

                        Log.e("<<<<<<<<<<<<<<<<<<<<", "size" + totalFileSize);
                        Log.e("<<<<<<<<<<<<<<<<<<<<", "file2.getName()" + file.getName());
                        Log.e("<<<<<<<<<<<<<<<<<<<<", "file2.getAbsolutePath()" + file.getAbsolutePath());
                        Log.e("<<<<<<<<<<<<<<<<<<<<", "After Format : " + simpleDateFormat.format(file.lastModified()));

                        downloadItems.add(downloadItem);
                    }
                }
            }
        }
        // This runs whether or not files was null, so a missing folder and a folder without videos
        // look the same.
        if (downloadItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);

            DownloadAdapter adapter = new DownloadAdapter(DownloadActivity.this, downloadItems);

            // Vertical, and the list is not reversed.
            LinearLayoutManager layoutManager = new LinearLayoutManager(DownloadActivity.this, LinearLayoutManager.VERTICAL, false);

            // The adapter receives the list only once. Files downloaded later appear only when the
            // activity is created again.
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }

    }
}
