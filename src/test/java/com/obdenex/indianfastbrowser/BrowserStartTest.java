/*
 * Covers BrowserActivity's start-up and exit: first-run defaults in the package-named preferences,
 * the start page chosen by home_page, window flags from display settings, site shortcut buttons,
 * incoming VIEW and SEND links, the storage permission flow, clearing on exit, and the order in
 * which back presses unwind the UI. The activity keeps its WebView, data store, pending URL and
 * history list in static fields, so the assertions read those statics right after the launch they
 * concern. Most tests write preferences before launching, because the activity reads them while it
 * is being created.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;
import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.Thanks_BackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.search.ui.BookmarksFragment;
import app.search.ui.SearchFragment;

@RunWith(RobolectricTestRunner.class)
public class BrowserStartTest {

    /**
     * Both storage permissions, in the order the requested array is compared against.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void resetStatics() {
        // historyItems is static and outlives each activity, so it is emptied to keep one test's
        // history out of the next.
        BrowserActivity.historyItems.clear();
    }

    /**
     * The private preferences file named after the package; the first-run test reads the
     * activity's stored defaults back from this file.
     */
    private static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * A non-null homePage also sets "first" to true, the value the first-run test shows the
     * activity storing, and sets the start page. commit writes synchronously, so the activity sees
     * the values when it is created. A null homePage leaves the preferences untouched.
     */
    private static BrowserActivity launch(String homePage, Intent intent) {
        if (homePage != null) {
            prefs().edit().putBoolean("first", true).putString("home_page", homePage).commit();
        }
        return Ui.launch(BrowserActivity.class, intent);
    }

    private static void showPage(BrowserActivity activity, int siteButton) {
        // Fires the load callbacks first, then clicks a site button, so the WebView holds a loaded
        // page.
        shadowOf(BrowserActivity.webView).performSuccessfulPageLoadClientCallbacks();
        Ui.click(activity, siteButton);
    }

    @Test
    public void firstRunShowsOneDefaultStartPageWithStoredDefaults() {
        // No preferences are seeded, so this is a true first launch.
        BrowserActivity activity = launch(null, null);
        assertEquals(1, activity.tabSwitcher.getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.custom_web).getVisibility());
        assertEquals(View.GONE, BrowserActivity.webView.getVisibility());
        SharedPreferences p = prefs();
        assertTrue(p.getBoolean("first", false));
        assertEquals("Default", p.getString("home_page", null));
        assertEquals("Google", p.getString("search_engine", null));
        assertEquals("Domain (default)", p.getString("url_box", null));
        assertNotNull(p.getString("download_path", null));
        // A masked value of 0 means not full screen; the light-status-bar bit goes with a white
        // status bar.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void startPageFollowsTheHomePageSetting() {
        // "Blank" hides both the start layout and the WebView, "Webpage" shows the WebView at a
        // fixed address, and "Bookmarks" opens the bookmarks fragment.
        BrowserActivity blank = launch("Blank", null);
        assertEquals(View.GONE, blank.customWebLayout.getVisibility());
        assertEquals(View.GONE, BrowserActivity.webView.getVisibility());

        BrowserActivity webpage = launch("Webpage", null);
        assertEquals(View.GONE, webpage.customWebLayout.getVisibility());
        assertEquals(View.VISIBLE, BrowserActivity.webView.getVisibility());
        assertEquals("https://www.google.co.in/", shadowOf(BrowserActivity.webView).getLastLoadedUrl());

        BrowserActivity bookmarks = launch("Bookmarks", null);
        assertTrue(bookmarks.getSupportFragmentManager().findFragmentById(R.id.fragment_load) instanceof BookmarksFragment);
    }

    @Test
    public void displaySettingsAreAppliedToTheWindow() {
        // full_screen with black_status gives the fullscreen flag and a black status bar.
        prefs().edit().putBoolean("full_screen", true).putBoolean("black_status", true).commit();
        BrowserActivity full = launch("Default", null);
        assertTrue((full.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(Color.BLACK, full.getWindow().getStatusBarColor());

        // hide_status alone also sets the fullscreen flag, even with full_screen now false.
        prefs().edit().putBoolean("full_screen", false).putBoolean("hide_status", true).commit();
        BrowserActivity hidden = launch("Default", null);
        assertTrue((hidden.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void siteButtonsLoadTheirSites() {
        BrowserActivity activity = launch("Default", null);
        // Parallel arrays: clicking ids[i] must load urls[i] exactly, character for character.
        int[] ids = {R.id.google, R.id.facebook, R.id.youtube, R.id.instagram, R.id.linkedin, R.id.twitter, R.id.gmail, R.id.amazon};
        String[] urls = {"https://www.google.com/", "https://www.facebook.com/", "https://www.youtube.com/", "https://instagram.com",
                "https://in.linkedin.com/", "https://twitter.com/", "https://mail.google.com/", "https://www.amazon.in/"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(urls[i], shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void viewAndSendIntentsLoadTheLink() {
        // The VIEW data uses http, but the loaded address must use https, and the static
        // pendingUrl ends up null.
        launch("Default", new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/a")));
        assertEquals("https://example.com/a", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
        assertNull(BrowserActivity.pendingUrl);

        // A text/plain SEND loads its EXTRA_TEXT as the address.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.org/b");
        launch("Default", send);
        assertEquals("https://example.org/b", shadowOf(BrowserActivity.webView).getLastLoadedUrl());
    }

    @Test
    public void storagePermissionIsAskedAndRefusalShowsADialog() {
        // With both permissions denied, launch requests them with request code 1.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        BrowserActivity activity = launch("Default", null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(request.requestedPermissions));

        // When a rationale should be shown, a refusal brings up an explanation dialog whose
        // positive button asks again. In assertNotSame the old request is read before the
        // reassignment, so the check compares old with new, and request then holds the new one.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        AlertDialog rationale = refuse(activity);
        assertEquals("Give permission to access storage audio file", message(rationale));
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertFalse(rationale.isShowing());
        assertNotSame(request, request = shadowOf(activity).getLastRequestedPermission());

        // With no rationale, the dialog points to app settings. The loop skips intents started
        // earlier until it finds the details-settings one; if none is found, intent is null and
        // the test fails when it reads the data string.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        AlertDialog settings = refuse(activity);
        assertTrue(message(settings).endsWith("Grant them in app settings."));
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) {
            intent = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());

        // The negative button of the settings dialog also triggers a fresh permission request.
        refuse(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Ui.idle();
        assertNotSame(request, shadowOf(activity).getLastRequestedPermission());

        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission granted successfully", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Simulates a denial of both permissions, idles so the dialog can appear, and returns it once
     * it is showing. The caller's rationale setting decides which dialog this is.
     */
    private static AlertDialog refuse(BrowserActivity activity) {
        activity.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Ui.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * android.R.id.message is the framework's message view inside an AlertDialog.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void exitFromTheStartPageClearsWhatPrivacySaysAndEndsOnThanks() {
        // cache_exit and history_exit are on and cookie_exit is off, so exit must clear the cache
        // and history but keep the cookie; cache_directory becomes an empty string.
        prefs().edit().putBoolean("cache_exit", true).putBoolean("cookie_exit", false).putBoolean("history_exit", true).commit();
        CookieManager.getInstance().setCookie("https://example.com", "k=v");
        BrowserActivity activity = launch("Default", null);
        // Inserts a row straight into the History table, so an empty history after exit proves
        // that exit cleared it.
        BrowserActivity.dataStore.getWritableDatabase().execSQL("INSERT INTO History (history_name, history_url) VALUES ('a', 'https://a.example/')");

        // Back on the start page, with nothing else open, exits.
        activity.onBackPressed();
        assertEquals("", prefs().getString("cache_directory", null));
        assertTrue(shadowOf(BrowserActivity.webView).wasClearCacheCalled());
        assertTrue(BrowserActivity.dataStore.getHistory().isEmpty());
        assertNotNull(CookieManager.getInstance().getCookie("https://example.com"));
        assertEquals(Thanks_BackActivity.class.getName(), Ui.started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitShowsALoadedInterstitialFirst() throws InterruptedException {
        // With cookie_exit on, the cookie is gone right after back. With an interstitial loaded, a
        // progress dialog shows and the Thanks screen is not started yet.
        prefs().edit().putBoolean("cookie_exit", true).commit();
        CookieManager.getInstance().setCookie("https://example.com", "k=v");
        InterstitialAd.fillNextLoadForTest();
        BrowserActivity activity = launch("Default", null);
        activity.onBackPressed();
        assertNull(CookieManager.getInstance().getCookie("https://example.com"));
        assertTrue(activity.progressDialog.isShowing());
        assertNull(Ui.started(activity));
        // Polls up to 100 times, every 50 ms (about 5 s), idling the main looper each time until
        // the activity finishes; if it never finishes, the following assertions fail.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(Thanks_BackActivity.class.getName(), Ui.started(activity));
    }

    /**
     * Selects the find entry by menu id rather than by title, then submits the keyword and idles.
     */
    private static void openFindBar(BrowserActivity activity, String keyword) {
        Ui.menu(activity.findViewById(R.id.web_menu), R.id.menu_find);
        Dialog find = ShadowDialog.getLatestDialog();
        ((EditText) find.findViewById(R.id.search_text)).setText(keyword);
        find.findViewById(R.id.search).performClick();
        Ui.idle();
    }

    @Test
    public void backClosesSearchThenFindBarThenGoesBackThenToStartPageThenExits() throws Exception {
        BrowserActivity activity = launch("Default", null);
        showPage(activity, R.id.google);
        // Two pushed entries give the WebView an earlier page to go back to.
        shadowOf(BrowserActivity.webView).pushEntryToHistory("https://a.example/");
        shadowOf(BrowserActivity.webView).pushEntryToHistory("https://www.google.com/");
        openFindBar(activity, "news");
        assertEquals(View.VISIBLE, activity.searchLayout.getVisibility());
        Ui.click(activity, R.id.search_link);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load) instanceof SearchFragment);

        // The first back removes only SearchFragment; the find bar stays.
        activity.onBackPressed();
        Ui.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load));
        assertEquals(View.VISIBLE, activity.searchLayout.getVisibility());
        // The second back closes the find bar without navigating.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.searchLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.bottomButtons.getVisibility());
        assertEquals(0, shadowOf(BrowserActivity.webView).getGoBackInvocations());
        // The third back calls goBack once and stays off the start page.
        activity.onBackPressed();
        assertEquals(1, shadowOf(BrowserActivity.webView).getGoBackInvocations());
        assertEquals(View.GONE, activity.customWebLayout.getVisibility());
        // The fourth back returns to the start page without leaving the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.customWebLayout.getVisibility());
        assertEquals(View.GONE, BrowserActivity.webView.getVisibility());
        assertNull(Ui.started(activity));
        activity.onBackPressed();
        assertEquals(Thanks_BackActivity.class.getName(), Ui.started(activity));
    }

    @Test
    public void backFromAPageGoesToTheChosenStartPageBeforeExiting() {
        // Parallel arrays: after one back from a page, Default and Bookmarks show the start layout
        // and Blank keeps it hidden. A Bookmarks launch opens the fragment first, so one back is
        // spent dismissing it before a site is loaded.
        String[] pages = {"Default", "Blank", "Bookmarks"};
        int[] startLayout = {View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < pages.length; i++) {
            BrowserActivity activity = launch(pages[i], null);
            if (activity.getSupportFragmentManager().findFragmentById(R.id.fragment_load) != null) {
                activity.onBackPressed();
                Ui.idle();
            }
            showPage(activity, R.id.google);
            assertEquals(View.GONE, activity.customWebLayout.getVisibility());
            activity.onBackPressed();
            // The page name is passed as the assertion message, so a failure shows which start
            // page broke.
            assertEquals(pages[i], startLayout[i], activity.customWebLayout.getVisibility());
            assertEquals(pages[i], View.GONE, BrowserActivity.webView.getVisibility());
            assertNull(pages[i], Ui.started(activity));
            activity.onBackPressed();
            assertEquals(pages[i], Thanks_BackActivity.class.getName(), Ui.started(activity));
        }
        // With the Webpage start page, back from the first page exits directly.
        BrowserActivity webpage = launch("Webpage", null);
        webpage.onBackPressed();
        assertEquals(Thanks_BackActivity.class.getName(), Ui.started(webpage));
    }
}
