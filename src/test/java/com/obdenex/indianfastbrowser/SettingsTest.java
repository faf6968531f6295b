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
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.CheckBox;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    @Before
    public void reset() {
        BrowserActivity.pendingUrl = null;
    }

    private static <T extends Activity> T launch(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pick(int radioId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(radioId).performClick();
        dialog.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsScreenOpensSectionsDeletesBookmarksRatesAndShares() {
        SettingActivity settings = launch(SettingActivity.class);
        String pkg = settings.getPackageName();
        assertEquals(Environment.getExternalStorageDirectory() + "/Download/" + settings.getString(R.string.app_name),
                text(settings, R.id.location_path));
        int[] rows = {R.id.general, R.id.display, R.id.privacy, R.id.advance};
        Class<?>[] screens = {Setting_General.class, Setting_Display.class, Setting_Privacy.class, Setting_Adavance.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }

        BookmarkDbHelper db = new BookmarkDbHelper(settings);
        ContentValues row = new ContentValues();
        row.put("bookmark_name", "Example");
        row.put("bookmark_url", "https://example.com/");
        db.getWritableDatabase().insert("Bookmark", null, row);
        click(settings, R.id.bookmark);
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, db.getBookmarks().size());
        click(settings, R.id.bookmark);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getBookmarks().isEmpty());
        assertEquals("Delete all bookmark sucessfully...!", ShadowToast.getTextOfLatestToast());

        click(settings, R.id.rateapp);
        assertEquals("market://details?id=" + pkg, shadowOf(settings).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pkg));
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        click(settings, R.id.rateapp);
        assertEquals(web.getDataString(), shadowOf(settings).getNextStartedActivity().getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        click(settings, R.id.shareapp);
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + pkg));
    }

    @Test
    public void generalSettingsApplyAtOnceAndAfterRestart() {
        launch(BrowserActivity.class);
        Setting_General general = launch(Setting_General.class);
        click(general, R.id.block_image);
        assertFalse(BrowserActivity.webView.getSettings().getLoadsImagesAutomatically());
        click(general, R.id.request_data);
        click(general, R.id.user_agent);
        pick(R.id.r_desktop);
        assertTrue(BrowserActivity.webView.getSettings().getUserAgentString().contains("diordnA"));
        click(general, R.id.home_page);
        pick(R.id.r_blank);
        click(general, R.id.search_engine);
        pick(R.id.r_bing);

        general = launch(Setting_General.class);
        assertTrue(general.blockImageCheck.isChecked());
        assertFalse(general.requestDataCheck.isChecked());
        assertEquals("Desktop", text(general, R.id.user_agent_select));
        assertEquals("Blank", text(general, R.id.home_page_select));
        assertEquals("Bing", text(general, R.id.search_engine_select));
        BrowserActivity browser = launch(BrowserActivity.class);
        assertFalse(BrowserActivity.webView.getSettings().getLoadsImagesAutomatically());
        assertTrue(BrowserActivity.webView.getSettings().getUserAgentString().contains("diordnA"));
        assertEquals(View.GONE, browser.findViewById(R.id.custom_web).getVisibility());
        assertEquals("Bing", MyApplication.getSearchEngine());
    }

    @Test
    public void pickedDownloadFolderBecomesTheDownloadPath() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        launch(BrowserActivity.class);
        Setting_General general = launch(Setting_General.class);
        String before = MyApplication.getDownloadPath();
        click(general, R.id.download_folder);
        ShadowActivity.IntentForResult pick = shadowOf(general).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.getAction());
        assertEquals(100, pick.requestCode);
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
                new Intent().setData(Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")));
        assertEquals(root + "Movies" + app, MyApplication.getDownloadPath());

        assertFalse(new File(root + "Movies" + app).exists());
        launch(BrowserActivity.class);
        assertTrue(new File(root + "Movies" + app).isDirectory());
    }

    @Test
    public void displaySwitchesAndTextSizeReachTheBrowser() {
        launch(BrowserActivity.class);
        Setting_Display display = launch(Setting_Display.class);
        click(display, R.id.hide_status);
        click(display, R.id.full_screen);
        click(display, R.id.black_status);
        click(display, R.id.text_size);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar size = dialog.findViewById(R.id.size_seekbar);
        assertEquals(14, size.getProgress());
        size.setProgress(20);
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(20, BrowserActivity.webView.getSettings().getDefaultFontSize());

        display = launch(Setting_Display.class);
        assertTrue(display.hideStatusCheckBox.isChecked());
        assertTrue(display.fullScreenCheckBox.isChecked());
        assertTrue(display.blackStatusCheckBox.isChecked());
        BrowserActivity browser = launch(BrowserActivity.class);
        assertTrue((browser.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(ContextCompat.getColor(browser, R.color.Black), browser.getWindow().getStatusBarColor());
        assertEquals(20, BrowserActivity.webView.getSettings().getDefaultFontSize());
    }

    @Test
    public void privacyClearsOnlyAfterConfirmationAndKeepsExitSwitches() {
        BrowserActivity browser = launch(BrowserActivity.class);
        ShadowWebView web = shadowOf(BrowserActivity.webView);
        BookmarkDbHelper db = new BookmarkDbHelper(browser);
        ContentValues row = new ContentValues();
        row.put("history_name", "Example");
        row.put("history_url", "https://example.com/");
        row.put("history_date", "01-01-2024");
        db.getWritableDatabase().insert("History", null, row);
        CookieManager cookies = CookieManager.getInstance();
        cookies.setCookie("https://example.com/", "k=v");

        Setting_Privacy privacy = launch(Setting_Privacy.class);
        click(privacy, R.id.clear_history_exit);
        click(privacy, R.id.clear_cache_exit);
        click(privacy, R.id.clear_cookie_exit);
        int[] actions = {R.id.clear_cache, R.id.clear_history, R.id.clear_cookie, R.id.clear_web};
        for (int id : actions) {
            click(privacy, id);
            answer(AlertDialog.BUTTON_NEGATIVE);
        }
        assertFalse(web.wasClearCacheCalled());
        assertFalse(web.wasClearHistoryCalled());
        assertEquals(1, db.getHistory().size());
        assertEquals("k=v", cookies.getCookie("https://example.com/"));

        click(privacy, R.id.clear_cache);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(web.wasClearCacheCalled());
        assertEquals(1, db.getHistory().size());
        click(privacy, R.id.clear_history);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertTrue(db.getHistory().isEmpty());
        assertTrue(web.wasClearHistoryCalled());
        assertEquals("k=v", cookies.getCookie("https://example.com/"));
        click(privacy, R.id.clear_cookie);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(cookies.getCookie("https://example.com/"));
        assertFalse(web.wasClearFormDataCalled());
        cookies.setCookie("https://example.com/", "k=v");
        click(privacy, R.id.clear_web);
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(cookies.getCookie("https://example.com/"));
        assertTrue(web.wasClearFormDataCalled());
        assertEquals("Clear web storage sucessfully...!", ShadowToast.getTextOfLatestToast());

        privacy = launch(Setting_Privacy.class);
        assertTrue(privacy.clearHistoryOnExit.isChecked());
        assertTrue(privacy.clearCacheOnExit.isChecked());
        assertTrue(privacy.clearCookieOnExit.isChecked());
    }

    @Test
    @Config(shadows = TitledWebView.class)
    public void advancedSettingsReachTheBrowserAndItsAddressBar() {
        launch(BrowserActivity.class);
        Setting_Adavance advance = launch(Setting_Adavance.class);
        click(advance, R.id.allow_site);
        click(advance, R.id.cookies);
        click(advance, R.id.text_encoding);
        pick(R.id.r_gbk);
        click(advance, R.id.url_box);
        pick(R.id.r_title);

        Setting_Adavance restarted = launch(Setting_Adavance.class);
        assertTrue(restarted.allowSiteCheckBox.isChecked());
        assertFalse(restarted.cookiesCheckBox.isChecked());
        assertEquals("GBK", text(restarted, R.id.text_encoding_select));
        assertEquals("Title", text(restarted, R.id.url_box_select));
        BrowserActivity browser = launch(BrowserActivity.class);
        assertEquals("GBK", BrowserActivity.webView.getSettings().getDefaultTextEncodingName());
        assertFalse(CookieManager.getInstance().acceptCookie());

        shadowOf(BrowserActivity.webView).performSuccessfulPageLoadClientCallbacks();
        BrowserActivity.webView.loadUrl("https://example.com/");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Example Domain", text(browser, R.id.search_link));
        click(restarted, R.id.url_box);
        pick(R.id.r_url);
        BrowserActivity.webView.loadUrl("https://example.com/");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/", text(browser, R.id.search_link));
    }
}
