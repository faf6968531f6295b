package com.obdenex.indianfastbrowser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: launches the manifest's launcher activity as a tap on
 * the icon would, lets the app go on as it does, and writes a screenshot of each screen it shows
 * to target/. Run it with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resolves the launcher the same way the home screen does, so a change of launcher
        // activity in the manifest needs no change here.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The screen number goes into the file name, so the screenshots sort in the order they
        // were shown.
        Activity activity = show(launcher, 1);
        // First launch: the user ticks the terms box and taps Next, as the splash asks.
        View next = activity.findViewById(R.id.btn_next);
        // isShown is false when the button or any parent is hidden, as on launches after the terms
        // were accepted.
        if (next != null && next.isShown()) {
            ((CheckBox) activity.findViewById(R.id.checkbox1)).setChecked(true);
            next.performClick();
        }
        // At most four screens after the first; the loop stops earlier once a screen starts
        // nothing.
        for (int screen = 2; screen <= 5; screen++) {
            // Four seconds covers the splash delay that SplashTest pins.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent started = shadowOf(activity).getNextStartedActivity();
            // The permission request is an intent to the system, not a screen of the app.
            while (started != null && started.getComponent() == null) {
                started = shadowOf(activity).getNextStartedActivity();
            }
            if (started == null) {
                break;
            }
            activity = show(started, screen);
        }
    }

    private Activity show(Intent intent, int screen) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work setup posted, so the drawing holds what that work shows.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup having laid out
        // the window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the run must start where target/
        // exists.
        String file = "target/screen-" + screen + "-" + type.getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing " + type.getName() + " -> " + file);
        return activity;
    }
}
