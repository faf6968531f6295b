/*
 * Shows the general browser settings. It reads the stored flags and texts from MyApplication into
 * two checkboxes and three labels, then hands each control to a listener class built on this
 * activity, and the views are kept in public fields. A system folder picker started from the
 * download folder row returns a tree URI to onActivityResult, which turns it into a path under
 * external storage and saves it as download_path. A native ad is requested, and its frame shown,
 * only when a network is active; otherwise the frame is hidden.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.browser.listeners.BlockImageListener;
import app.browser.listeners.HomepageDialogListener;
import app.browser.listeners.RequestDataListener;
import app.browser.listeners.SearchEngineDialogListener;
import app.browser.listeners.SettingsBackClickListener;
import app.browser.listeners.SettingsNativeAdListener;
import app.browser.listeners.UserAgentDialogListener;

public class Setting_General extends AppCompatActivity {
    public CheckBox blockImageCheck, requestDataCheck;
    public TextView userAgentSelect, homePageSelect, searchEngineSelect;
    public Toolbar toolbar;
    public Space space;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout userAgentLayout, homePageLayout, searchEngineLayout,
            bannerLayout;
    public FrameLayout adFrame;
    public String selectedOption, downloadPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);

        // Only a successful folder-picker result is handled, so a cancelled picker leaves the
        // stored download_path unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // The tree URI is split at each percent-encoded colon and only the second piece is
            // used; for a URI ending in primary%3ADownload%2FMy%20Files that piece is
            // Download%2FMy%20Files.
            String[] parts = intentData.getData().toString().split("%3A");

            //+++++++++ This is the Logic to fetch the path From Storage +++++++++++++ //
            if (parts.length > 1) {
                String part1 = parts[1];

                // Encoded slashes become real slashes and encoded spaces become spaces, so the
                // example gives Download/My Files; any other percent escapes are left as they are.
                if (part1.contains("%2F")) {
                    String finalString = part1.replace("%2F", "/");
                    if (finalString.contains("%20")) {
                        downloadPath = finalString.replace("%20", " ");
                    } else {
                        downloadPath = finalString;
                    }

                    Log.d("data", "onActivityResult: ====>" + downloadPath);
                } else {
                    // A single folder name with no encoded slash only has its encoded spaces
                    // decoded.
                    downloadPath = part1.replace("%20", " ");
                }
            } else {
                // With no encoded colon in the URI the relative part is empty, so the saved path
                // becomes the storage root, two slashes and the app name.
                downloadPath = "";
            }
            // The app name is appended as a subfolder, so the example yields the storage root
            // followed by /Download/My Files/ and the app name.
            String parentPath = Environment.getExternalStorageDirectory().toString() + "/" + downloadPath + "/"
                    + getResources().getString(R.string.app_name);

            // The result is written under download_path through MyApplication's shared editor,
            // then committed.
            MyApplication.editor.putString("download_path", parentPath);
            MyApplication.editor.commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_general);

        //ad=======
        adFrame = findViewById(R.id.lytTempBig);
        space = findViewById(R.id.space);
        ViewGroup.LayoutParams params = space.getLayoutParams();
        // The spacer takes a fifth of the screen height kept in SplashActivity.
        params.height = SplashActivity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        space.setLayoutParams(params);

        // This stays null if the service lookup throws, and getActiveNetworkInfo returns null when
        // no network is active; both cases count as offline below.
        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        // When online, the frame is shown and a native ad for the fb_native id is loaded with a
        // SettingsNativeAdListener built on this activity; when offline, the frame is set to GONE
        // and takes no layout space.
        if (isConnected) {
            adFrame.setVisibility(View.VISIBLE);
            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAd = new NativeAd(Setting_General.this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd();
            nativeAd.setAdListener(new SettingsNativeAdListener(this));
        } else {
            adFrame.setVisibility(View.GONE);
        }
        //ad===========


        toolbar = findViewById(R.id.general_tool);
        blockImageCheck = findViewById(R.id.block_image);
        requestDataCheck = findViewById(R.id.request_data);
        userAgentLayout = findViewById(R.id.user_agent);
        userAgentSelect = findViewById(R.id.user_agent_select);
        homePageLayout = findViewById(R.id.home_page);
        homePageSelect = findViewById(R.id.home_page_select);
        searchEngineLayout = findViewById(R.id.search_engine);
        searchEngineSelect = findViewById(R.id.search_engine_select);

        toolbar.setTitle("General Settings");
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));

        // The controls are set from MyApplication before their listeners are attached, so
        // restoring them here fires no change callback.
        blockImageCheck.setChecked(MyApplication.isBlockImage());
        requestDataCheck.setChecked(MyApplication.isRequestData());
        userAgentSelect.setText(MyApplication.getUserAgent());
        homePageSelect.setText(MyApplication.getHomePage());
        searchEngineSelect.setText(MyApplication.getSearchEngine());

        // Each listener below receives this activity rather than the single view it is attached
        // to.
        toolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));

        blockImageCheck.setOnCheckedChangeListener(new BlockImageListener(this));

        requestDataCheck.setOnCheckedChangeListener(new RequestDataListener(this));

        userAgentLayout.setOnClickListener(new UserAgentDialogListener(this));

        homePageLayout.setOnClickListener(new HomepageDialogListener(this));

        searchEngineLayout.setOnClickListener(new SearchEngineDialogListener(this));

        // The system folder picker answers in onActivityResult with request code 100.
        findViewById(R.id.download_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), 100);
            }
        });
    }

}
