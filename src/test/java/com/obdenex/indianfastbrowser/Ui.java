package com.obdenex.indianfastbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

final class Ui {
    static void idle() {
        // Fifty milliseconds runs work posted for now or soon after, but not longer delays such as
        // the splash's four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Tests reach no outside server: typed text asks a closed port on this machine for suggestions. */
    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // pendingUrl is static, so a value left by an earlier test would otherwise reach this
        // launch.
        BrowserActivity.pendingUrl = null;
        // commit writes the preference before the activity is built and reads it.
        MyApplication.preferences.edit().putString("suggestion_url", "http://127.0.0.1:9/complete/").commit();
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Clicks anchor, then the item of the shown popup menu whose id or title is item. */
    static void menu(View anchor, Object item) {
        click(anchor);
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getCount(); i++) {
            MenuItem entry = (MenuItem) list.getItemAtPosition(i);
            // An Integer item matches an id and a String item matches a title. There is no break,
            // so every matching entry is clicked.
            if (item.equals(entry.getItemId()) || item.equals(entry.getTitle().toString())) {
                list.performItemClick(null, i, i);
            }
        }
        idle();
    }

    static void back(Activity activity) {
        // Down and then up, as a real key press sends both.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Class name of the next started activity that names one, or null. */
    static String started(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Each test has its own storage folder, but FileProvider keeps the roots it read first for the process. */
    static void storage(Path root) throws ReflectiveOperationException {
        ShadowEnvironment.setExternalStorageDirectory(root);
        // sCache is a private static field of FileProvider; clearing it makes the next URI read
        // the new storage root.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    static <T extends View> T layout(T view) {
        // An exact 1080 by 1920 pass gives views a nonzero size before they are drawn or hit.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        return view;
    }
}
