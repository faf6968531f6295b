package app.browser.core.utils;

/**
 * Static fields, so they reset when the process restarts.
 */
public class AppConstants {
    public static String defaultValue = "Default";
    // The default download folder, Downloads/<app name> under external storage. It needs the app
    // name from resources, so MyApplication.init sets it.
    public static String downloadPath;
}
