package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obdenex.indianfastbrowser.Activity.DownloadActivity;
import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    // Mar 15, 2021 12:00 UTC
    private static final long MAR_15 = 1615809600000L;
    private static final long DAY = 86400000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageDirectory(tmp.getRoot().toPath());
        dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS
                + "/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private File file(String name, long bytes, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(bytes);
        }
        file.setLastModified(modified);
        return file;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.download_recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void choose(Activity activity, View anchor, String title) {
        anchor.performClick();
        idle();
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        ListView menu = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) {
                menu.performItemClick(null, i, i);
            }
        }
        idle();
    }

    @Test
    public void listsOnlyVideosAndGifsNewestFirstAndATapPlaysIt() throws Exception {
        File old = file("old.mp4", 1572864, MAR_15);
        File gif = file("new.gif", 10, MAR_15 + DAY);
        file("notes.txt", 10, MAR_15 + 2 * DAY);
        file("page.html", 10, MAR_15 + 3 * DAY);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();

        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        RecyclerView list = list(activity);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("new.gif", text(list.getChildAt(0), R.id.name));
        View oldRow = list.getChildAt(1);
        assertEquals("old.mp4", text(oldRow, R.id.name));
        assertEquals("1.50 MB", text(oldRow, R.id.size));
        assertEquals("Mar 15, 2021", text(oldRow, R.id.date));

        oldRow.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlay_Activity.class.getName(), play.getComponent().getClassName());
        assertEquals(old.getAbsolutePath(), play.getStringExtra("pathVideo"));

        list.getChildAt(0).findViewById(R.id.ivvv).performClick();
        assertEquals(gif.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("pathVideo"));
    }

    @Test
    public void emptyFolderOrNoFolderShowsTheEmptyState() throws Exception {
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.download_recycler).getVisibility());

        file("song.mp3", 10, MAR_15);
        activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void rowMenuPlaysSharesAndDeletesAfterConfirmation() throws Exception {
        File clip = file("clip.mp4", 10, MAR_15);
        file("older.mp4", 10, MAR_15 - DAY);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = list(activity);
        View more = list.getChildAt(0).findViewById(R.id.more);

        choose(activity, more, "Play");
        assertEquals(clip.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("pathVideo"));

        choose(activity, more, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(clip), share.getParcelableExtra(Intent.EXTRA_STREAM));

        choose(activity, more, "Delete");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(clip.exists());
        assertEquals(2, list.getAdapter().getItemCount());

        choose(activity, more, "Delete");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(clip.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Delete Video Sucessfully..", ShadowToast.getTextOfLatestToast());
        assertEquals("older.mp4", text(list(activity).getChildAt(0), R.id.name));
    }
}
