package com.obdenex.indianfastbrowser.Utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import app.browser.core.utils.AppConstants;

import com.obdenex.indianfastbrowser.Activity.SplashActivity;
import com.obdenex.indianfastbrowser.R;

/**
 * The app's Application class and its settings store. The settings screens write through editor;
 * each getter reads one key, with the default BrowserActivity writes on the first run.
 */
public class MyApplication extends Application {
    /**
     * Null until init runs; every getter reads it, so a call before onCreate throws.
     */
    public static SharedPreferences preferences;
    /**
     * One shared editor; each setter commits at once, blocking the calling thread until written.
     */
    public static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        // init comes first because it sets the download path that getDownloadPath falls back to.
        init(this);
        // The splash sets it again; a process restored on another screen has it from here.
        SplashActivity.screenHeight = getResources().getDisplayMetrics().heightPixels;
    }

    public static void init(Context context) {
        // Named after the package, the same file isTermsAccepted opens.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        editor = preferences.edit();
        // The app_name folder inside the public Downloads folder, for example ending in
        // "Download/" followed by the app name.
        AppConstants.downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + context.getString(R.string.app_name);
    }

    public static String getHomePage() {
        return preferences.getString("home_page", "Default");
    }

    public static String getUrlBoxOption() {
        return preferences.getString("url_box", "Domain (default)");
    }

    public static String getTextSizeSetting() {
        // Stored as text, so callers parse it; "14" is the default.
        return preferences.getString("text_size", "14");
    }

    public static String getUserAgent() {
        return preferences.getString("user_agent", "Default");
    }

    public static String getSearchEngine() {
        // Must match the case labels in SearchEditorActionListener; any other value searches
        // Google.
        return preferences.getString("search_engine", "Google");
    }

    public static String getTextEncoding() {
        return preferences.getString("text_encoding", "UTF-8");
    }

    public static String getDownloadPath() {
        // The default is read at call time, so it follows the path init set.
        return preferences.getString("download_path", AppConstants.downloadPath);
    }

    public static boolean isBlockImage() {
        return preferences.getBoolean("block_image", false);
    }

    public static boolean isRequestData() {
        return preferences.getBoolean("request_data", true);
    }

    public static boolean isCookiesEnabled() {
        return preferences.getBoolean("cookies", true);
    }

    public static boolean isClearCache() {
        return preferences.getBoolean("cache_exit", false);
    }

    public static boolean isClearCookies() {
        return preferences.getBoolean("cookie_exit", false);
    }

    public static boolean isClearHistory() {
        return preferences.getBoolean("history_exit", false);
    }

    public static boolean isFullScreen() {
        return preferences.getBoolean("full_screen", false);
    }

    public static boolean isHideStatusBar() {
        return preferences.getBoolean("hide_status", false);
    }

    public static boolean isBlackStatusBar() {
        return preferences.getBoolean("black_status", false);
    }

    public static boolean isAllowSiteEnabled() {
        return preferences.getBoolean("allow_site", false);
    }

    // No screen turns this off; pages are recorded unless "history_enabled" is set false.
    public static boolean isHistoryEnabled() {
        return preferences.getBoolean("history_enabled", true);
    }

    // Kept in the same file, read through the given context, so the splash can ask before init.
    public static boolean isTermsAccepted(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("terms_accepted", false);
    }

    public static void setTermsAccepted(Context context, boolean accepted) {
        // commit writes before returning, so the answer is kept even if the process ends right
        // after.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("terms_accepted", accepted).commit();
    }

    public static void setCacheDirectory(String path) {
        editor.putString("cache_directory", path);
        editor.commit();
    }

    // SearchFragment reads the list back from "history".
    public static void setSearchHistory(String json) {
        // Overwrites the whole list; callers pass all of it as JSON.
        editor.putString("history", json);
        editor.commit();
    }
}
