/*
 * Robolectric tests for SettingActivity and its general, display, privacy and advanced sections.
 * Each test changes options through clicks and dialogs, relaunches the section to check that the
 * choice was kept, and checks that it reaches the static BrowserActivity.webView or the browser's
 * window. BrowserActivity is launched first wherever a section changes the live page, because the
 * static webView must exist for those checks. Dialog choices go through pick and answer, which act
 * on whichever dialog was shown last.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Activity.SettingActivity;
import com.obdenex.indianfastbrowser.Activity.Setting_Adavance;
import com.obdenex.indianfastbrowser.Activity.Setting_Display;
import com.obdenex.indianfastbrowser.Activity.Setting_General;
import com.obdenex.indianfastbrowser.Activity.Setting_Privacy;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import app.browser.database.BookmarkDbHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Implements(WebView.class)
    public static class TitledWebView extends ShadowWebView {
        @Implementation
        protected String getTitle() {
            return "Example Domain";
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The radio is chosen in the most recent dialog and confirmed with ok, so the click that
     * opened the dialog must come just before. The dialog must be closed afterwards.
     */
    private static void pick(int radioId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(radioId).performClick();
        dialog.findViewById(R.id.ok).performClick();
        Ui.idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * This presses one AlertDialog button on the most recent dialog, then idles so the action has
     * finished.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Ui.idle();
    }

    @Test
    public void settingsScreenOpensSectionsDeletesBookmarksRatesAndShares() {
        SettingActivity settings = Ui.launch(SettingActivity.class, null);
        String pkg = settings.getPackageName();
        // With no folder chosen, the location shown is external storage plus /Download/<app name>.
        assertEquals(Environment.getExternalStorageDirectory() + "/Download/" + settings.getString(R.string.app_name),
                text(settings, R.id.location_path));
        // These are parallel arrays: rows[i] must start the screen class screens[i].
        int[] rows = {R.id.general, R.id.display, R.id.privacy, R.id.advance};
        Class<?>[] screens = {Setting_General.class, Setting_Display.class, Setting_Privacy.class, Setting_Adavance.class};
        for (int i = 0; i < rows.length; i++) {
            Ui.click(settings, rows[i]);
            assertEquals(screens[i].getName(), Ui.started(settings));
        }

        BookmarkDbHelper db = new BookmarkDbHelper(settings);
        ContentValues row = new ContentValues();
        row.put("bookmark_name", "Example");
        row.put("bookmark_url", "https://example.com/");
        db.getWritableDatabase().insert("Bookmark", null, row);
        // Deleting all bookmarks asks first. Negative keeps the row, and positive deletes every
        // row and shows a toast.
        Ui.click(settings, R.id.bookmark);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, db.getBookmarks().size());
        Ui.click(settings, R.id.bookmark);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getBookmarks().isEmpty());
        assertEquals("Delete all bookmark sucessfully...!", ShadowToast.getTextOfLatestToast());

        // The first click starts a market: URI. Once checkActivities(true) makes unresolvable
        // intents fail, only the registered web store URL resolves, and the second click must fall
        // back to it.
        Ui.click(settings, R.id.rateapp);
        assertEquals("market://details?id=" + pkg, shadowOf(settings).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        Ui.click(settings, R.id.rateapp);
        assertEquals(web.getDataString(), shadowOf(settings).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        Ui.click(settings, R.id.shareapp);
        // Share starts a chooser; the inner ACTION_SEND intent is read from EXTRA_INTENT, and its
        // text must end with the store link.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));
    }

    @Test
    public void generalSettingsApplyAtOnceAndAfterRestart() {
        Ui.launch(BrowserActivity.class, null);
        Setting_General general = Ui.launch(Setting_General.class, null);
        // Blocking images turns off image loading on the live page straight away. One click on
        // request_data leaves it unchecked after relaunch.
        Ui.click(general, R.id.block_image);
        assertFalse(BrowserActivity.webView.getSettings().getLoadsImagesAutomatically());
        Ui.click(general, R.id.request_data);
        Ui.click(general, R.id.user_agent);
        pick(R.id.r_desktop);
        // The desktop choice puts the checked marker text into the user agent string, and the
        // default choice removes it again. String.valueOf turns a null user agent into "null", so
        // the check cannot throw.
        assertTrue(BrowserActivity.webView.getSettings().getUserAgentString().contains("diordnA"));
        Ui.click(general, R.id.home_page);
        pick(R.id.r_blank);
        Ui.click(general, R.id.search_engine);
        pick(R.id.r_bing);

        // Relaunching the section reads every choice back from preferences.
        general = Ui.launch(Setting_General.class, null);
        assertTrue(general.blockImageCheck.isChecked());
        assertFalse(general.requestDataCheck.isChecked());
        assertEquals("Desktop", text(general, R.id.user_agent_select));
        assertEquals("Blank", text(general, R.id.home_page_select));
        assertEquals("Bing", text(general, R.id.search_engine_select));
        BrowserActivity browser = Ui.launch(BrowserActivity.class, null);
        assertFalse(BrowserActivity.webView.getSettings().getLoadsImagesAutomatically());
        assertTrue(BrowserActivity.webView.getSettings().getUserAgentString().contains("diordnA"));
        Ui.click(general, R.id.user_agent);
        pick(R.id.r_default);
        assertFalse(String.valueOf(BrowserActivity.webView.getSettings().getUserAgentString()).contains("diordnA"));
        // The "Blank" home page keeps the start page hidden on launch, and the chosen engine is
        // what MyApplication.getSearchEngine returns.
        assertEquals(View.GONE, browser.findViewById(R.id.custom_web).getVisibility());
        assertEquals("Bing", MyApplication.getSearchEngine());
    }

    @Test
    public void pickedDownloadFolderBecomesTheDownloadPath() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Ui.launch(BrowserActivity.class, null);
        Setting_General general = Ui.launch(Setting_General.class, null);
        String before = MyApplication.getDownloadPath();
        Ui.click(general, R.id.download_folder);
        // The picker is started for a result with ACTION_OPEN_DOCUMENT_TREE and request code 100.
        // A cancelled result, or OK with code 101, must leave the path unchanged.
        ShadowActivity.IntentForResult pick = shadowOf(general).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        assertEquals(100, pick.requestCode);
        // %3A is ':' and %2F is '/', so the tree id reads primary:Download/My Files. The path
        // becomes root + "Download/My Files" + "/<app name>", and primary:My Movies gives root +
        // "My Movies" + "/<app name>".
        Intent data = new Intent().setData(Uri.parse(
                "content://com.android.externalstorage.documents/tree/primary%3ADownload%2FMy%20Files"));
        shadowOf(general).receiveResult(pick.intent, Activity.RESULT_CANCELED, data);
        shadowOf(general).callOnActivityResult(101, Activity.RESULT_OK, data);
        assertEquals(before, MyApplication.getDownloadPath());

        String root = Environment.getExternalStorageDirectory() + "/";
        String app = "/" + general.getString(R.string.app_name);
        shadowOf(general).callOnActivityResult(100, Activity.RESULT_OK, data);
        assertEquals(root + "Download/My Files" + app, MyApplication.getDownloadPath());
        shadowOf(general).callOnActivityResult(100, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMy%20Movies")));
        assertEquals(root + "My Movies" + app, MyApplication.getDownloadPath());

        // Picking a folder only stores the path; the directory exists only after BrowserActivity
        // launches again.
        assertFalse(new File(root + "My Movies" + app).exists());
        Ui.launch(BrowserActivity.class, null);
        assertTrue(new File(root + "My Movies" + app).isDirectory());
    }

    @Test
    public void displaySwitchesAndTextSizeReachTheBrowser() {
        Ui.launch(BrowserActivity.class, null);
        Setting_Display display = Ui.launch(Setting_Display.class, null);
        // Three switches are turned on. The text size dialog starts at 14, and 20 reaches the live
        // page as soon as ok is pressed.
        Ui.click(display, R.id.hide_status);
        Ui.click(display, R.id.full_screen);
        Ui.click(display, R.id.black_status);
        Ui.click(display, R.id.text_size);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar size = dialog.findViewById(R.id.size_seekbar);
        assertEquals(14, size.getProgress());
        size.setProgress(20);
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(20, BrowserActivity.webView.getSettings().getDefaultFontSize());

        display = Ui.launch(Setting_Display.class, null);
        assertTrue(display.hideStatusCheckBox.isChecked());
        assertTrue(display.fullScreenCheckBox.isChecked());
        assertTrue(display.blackStatusCheckBox.isChecked());
        // A fresh BrowserActivity takes the fullscreen flag, the black status bar colour and the
        // font size of 20 from the stored settings.
        BrowserActivity browser = Ui.launch(BrowserActivity.class, null);
        assertTrue((browser.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ContextCompat.getColor(browser, R.color.Black), browser.getWindow().getStatusBarColor());
        assertEquals(20, BrowserActivity.webView.getSettings().getDefaultFontSize());
    }

    @Test
    public void privacyClearsOnlyAfterConfirmationAndKeepsExitSwitches() {
        BrowserActivity browser = Ui.launch(BrowserActivity.class, null);
        ShadowWebView web = shadowOf(BrowserActivity.webView);
        BookmarkDbHelper db = new BookmarkDbHelper(browser);
        ContentValues row = new ContentValues();
        row.put("history_name", "Example");
        row.put("history_url", "https://example.com/");
        row.put("history_date", "01-01-2024");
        db.getWritableDatabase().insert("History", null, row);
        // refreshHistory reloads the static historyItems from the table, so clearing history can
        // also be checked on that list.
        BrowserActivity.refreshHistory();
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://example.com/", "k=v");

        Setting_Privacy privacy = Ui.launch(Setting_Privacy.class, null);
        // The three on-exit switches are only stored here, and they are checked after relaunch.
        Ui.click(privacy, R.id.clear_history_exit);
        Ui.click(privacy, R.id.clear_cache_exit);
        Ui.click(privacy, R.id.clear_cookie_exit);
        // Each clear action asks first, and a negative answer must leave cache, history and
        // cookies untouched.
        int[] actions = {R.id.clear_cache, R.id.clear_history, R.id.clear_cookie, R.id.clear_web};
        for (int id : actions) {
            Ui.click(privacy, id);
            answer(AlertDialog.BUTTON_NEGATIVE);
        }
        assertFalse(web.wasClearCacheCalled());
        assertFalse(web.wasClearHistoryCalled());
        assertEquals(1, db.getHistory().size());
        assertEquals("k=v", cookies.getCookie("https://example.com/"));

        // Each confirmed action clears only its own data. Cache keeps history, history keeps
        // cookies, and cookies leaves form data alone. A cookie is set again so clear_web has one
        // to remove, and clear_web then clears cookies and form data together.
        Ui.click(privacy, R.id.clear_cache);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(web.wasClearCacheCalled());
        assertEquals(1, db.getHistory().size());
        Ui.click(privacy, R.id.clear_history);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getHistory().isEmpty());
        assertTrue(BrowserActivity.historyItems.isEmpty());
        assertTrue(web.wasClearHistoryCalled());
        assertEquals("k=v", cookies.getCookie("https://example.com/"));
        Ui.click(privacy, R.id.clear_cookie);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(cookies.getCookie("https://example.com/"));
        assertFalse(web.wasClearFormDataCalled());
        cookies.setCookie("https://example.com/", "k=v");
        Ui.click(privacy, R.id.clear_web);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(cookies.getCookie("https://example.com/"));
        assertTrue(web.wasClearFormDataCalled());
        assertEquals("Clear web storage sucessfully...!", ShadowToast.getTextOfLatestToast());

        privacy = Ui.launch(Setting_Privacy.class, null);
        assertTrue(privacy.clearHistoryOnExit.isChecked());
        assertTrue(privacy.clearCacheOnExit.isChecked());
        assertTrue(privacy.clearCookieOnExit.isChecked());
    }

    @Test
    @Config(shadows = TitledWebView.class)
    public void advancedSettingsReachTheBrowserAndItsAddressBar() {
        Ui.launch(BrowserActivity.class, null);
        Setting_Adavance advance = Ui.launch(Setting_Adavance.class, null);
        // allow_site ends checked and cookies unchecked after one click each; both choices, along
        // with GBK encoding and the Title address mode, are read back after relaunch.
        Ui.click(advance, R.id.allow_site);
        Ui.click(advance, R.id.cookies);
        Ui.click(advance, R.id.text_encoding);
        pick(R.id.r_gbk);
        Ui.click(advance, R.id.url_box);
        pick(R.id.r_title);

        Setting_Adavance restarted = Ui.launch(Setting_Adavance.class, null);
        assertTrue(restarted.allowSiteCheckBox.isChecked());
        assertFalse(restarted.cookiesCheckBox.isChecked());
        assertEquals("GBK", text(restarted, R.id.text_encoding_select));
        assertEquals("Title", text(restarted, R.id.url_box_select));
        BrowserActivity browser = Ui.launch(BrowserActivity.class, null);
        assertEquals("GBK", BrowserActivity.webView.getSettings().getDefaultTextEncodingName());
        // The new browser applies the GBK encoding and turns off cookie acceptance.
        assertFalse(CookieManager.getInstance().acceptCookie());

        // In Title mode the address bar shows the shadow's fixed title. Switching to URL in the
        // still-open section changes the next load's address text without relaunching the browser.
        shadowOf(BrowserActivity.webView).performSuccessfulPageLoadClientCallbacks();
        BrowserActivity.webView.loadUrl("https://example.com/");
        Ui.idle();
        assertEquals("Example Domain", text(browser, R.id.search_link));
        Ui.click(restarted, R.id.url_box);
        pick(R.id.r_url);
        BrowserActivity.webView.loadUrl("https://example.com/");
        Ui.idle();
        assertEquals("https://example.com/", text(browser, R.id.search_link));
    }
}
