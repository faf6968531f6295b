/*
 * Shows the privacy settings. Three checkboxes mirror MyApplication's clear-history, clear-cookies
 * and clear-cache on-exit flags, and four text rows for cache, history, cookies and web storage
 * get click listeners. Each control, like the back navigation, is handed a listener class built on
 * this activity, and a BookmarkDbHelper is created up front and kept in a public field next to the
 * views. As on the general settings screen, a spacer is sized from SplashActivity's screen height
 * and a native ad is loaded only when a network is active.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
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

import app.browser.database.BookmarkDbHelper;

import app.browser.listeners.BackClickListener;
import app.browser.listeners.CacheExitCheckListener;
import app.browser.listeners.ClearCacheClickListener;
import app.browser.listeners.ClearCookiesClickListener;
import app.browser.listeners.ClearHistoryClickListener;
import app.browser.listeners.ClearStorageClickListener;
import app.browser.listeners.CookieExitCheckListener;
import app.browser.listeners.FbNativeAdListener;
import app.browser.listeners.HistoryExitCheckListener;

public class Setting_Privacy extends AppCompatActivity {
    public Toolbar privacyToolbar;
    public CheckBox clearHistoryOnExit, clearCacheOnExit, clearCookieOnExit;
    public TextView clearHistoryText, clearCacheText, clearCookieText, clearWebText;
    public BookmarkDbHelper privacyCleaner;

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout bannerLayout;
    public FrameLayout adFrame;
    public Space space;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_privacy);

        //ad=======
        adFrame = findViewById(R.id.lytTempBig);
        space = findViewById(R.id.space);
        ViewGroup.LayoutParams params = space.getLayoutParams();
        // Spacer height is a fifth of the screen height kept in SplashActivity.
        params.height = SplashActivity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        space.setLayoutParams(params);

        // This is null when the lookup throws or when no network is active, and in either case the
        // ad frame is hidden.
        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        // The native ad uses the fb_native id with an FbNativeAdListener on this activity;
        // nativeAdContainer is looked up only on this path, so it stays null when offline.
        if (isConnected) {
            adFrame.setVisibility(View.VISIBLE);

            nativeAdContainer = findViewById(R.id.native_ad_container);
            nativeAd = new NativeAd(Setting_Privacy.this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd();
            nativeAd.setAdListener(new FbNativeAdListener(this));
        } else {
            adFrame.setVisibility(View.GONE);
        }

        //ad===========

        privacyCleaner = new BookmarkDbHelper(this);

        privacyToolbar = findViewById(R.id.privacy_tool);
        privacyToolbar.setTitle("Privacy Setting");
        privacyToolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));

        clearCacheOnExit = findViewById(R.id.clear_cache_exit);
        clearHistoryOnExit = findViewById(R.id.clear_history_exit);
        clearCookieOnExit = findViewById(R.id.clear_cookie_exit);
        clearCacheText = findViewById(R.id.clear_cache);
        clearHistoryText = findViewById(R.id.clear_history);
        clearCookieText = findViewById(R.id.clear_cookie);
        clearWebText = findViewById(R.id.clear_web);


        // The checkbox states are restored before their listeners are attached, so setting them
        // does not trigger those listeners.
        clearHistoryOnExit.setChecked(MyApplication.isClearHistory());
        clearCookieOnExit.setChecked(MyApplication.isClearCookies());
        clearCacheOnExit.setChecked(MyApplication.isClearCache());
        privacyToolbar.setNavigationOnClickListener(new BackClickListener(this));

        // Each on-exit checkbox and each clear row gets its own listener class, and all of them
        // are built on this activity.
        clearCacheOnExit.setOnCheckedChangeListener(new CacheExitCheckListener(this));

        clearCookieOnExit.setOnCheckedChangeListener(new CookieExitCheckListener(this));

        clearHistoryOnExit.setOnCheckedChangeListener(new HistoryExitCheckListener(this));

        clearCacheText.setOnClickListener(new ClearCacheClickListener(this));

        clearHistoryText.setOnClickListener(new ClearHistoryClickListener(this));

        clearCookieText.setOnClickListener(new ClearCookiesClickListener(this));

        clearWebText.setOnClickListener(new ClearStorageClickListener(this));
    }

}
