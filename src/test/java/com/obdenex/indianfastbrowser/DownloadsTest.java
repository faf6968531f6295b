/*
 * Tests DownloadActivity's list of files in the app folder under external Downloads, backed by a
 * temporary folder. The tests create files with chosen sizes and modification times, then check
 * that only videos and GIFs are listed, newest first, with size and date text. They also check
 * that taps start the player with the path in "pathVideo", and that the row menu plays, shares
 * through a content URI, and deletes only after confirmation.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    // Mar 15, 2021 12:00 UTC
    private static final long MAR_15 = 1615809600000L;
    /**
     * One day in milliseconds; offsets of DAY from MAR_15 set the row order.
     */
    private static final long DAY = 86400000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File dir;

    @Before
    public void setUp() throws Exception {
        // Runs before dir is built from getExternalStorageDirectory, so the folder path is worked
        // out after the storage setup.
        Ui.storage(tmp.getRoot().toPath());
        dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS
                + "/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    /**
     * Creates the folder if it is missing, sets the file's exact length with setLength, and sets
     * its modification time in milliseconds; length and time drive the size text and the sort
     * order.
     */
    private File file(String name, long bytes, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(bytes);
        }
        file.setLastModified(modified);
        return file;
    }

    private static RecyclerView list(Activity activity) {
        // Lays out the RecyclerView so that getChildAt returns bound rows.
        return Ui.layout(activity.findViewById(R.id.download_recycler));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOnlyVideosAndGifsNewestFirstAndATapPlaysIt() throws Exception {
        // 1572864 bytes is 1.5 × 1048576, shown as "1.50 MB". The txt and html files are newer but
        // excluded, so there are two rows and the GIF, one day newer, comes first.
        File old = file("old.mp4", 1572864, MAR_15);
        File gif = file("new.gif", 10, MAR_15 + DAY);
        file("notes.txt", 10, MAR_15 + 2 * DAY);
        file("page.html", 10, MAR_15 + 3 * DAY);
        DownloadActivity activity = Ui.launch(DownloadActivity.class, null);

        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        RecyclerView list = list(activity);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("new.gif", text(list.getChildAt(0), R.id.name));
        View oldRow = list.getChildAt(1);
        assertEquals("old.mp4", text(oldRow, R.id.name));
        assertEquals("1.50 MB", text(oldRow, R.id.size));
        assertEquals("Mar 15, 2021", text(oldRow, R.id.date));

        // Tapping the row and tapping the ivvv icon both start the player with that file's
        // absolute path.
        oldRow.performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlay_Activity.class.getName(), play.getComponent().getClassName());
        assertEquals(old.getAbsolutePath(), play.getStringExtra("pathVideo"));

        list.getChildAt(0).findViewById(R.id.ivvv).performClick();
        assertEquals(gif.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("pathVideo"));
    }

    @Test
    public void emptyFolderOrNoFolderShowsTheEmptyState() throws Exception {
        DownloadActivity activity = Ui.launch(DownloadActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.download_recycler).getVisibility());

        // A folder holding only an mp3 still shows the empty state, so audio files are not listed.
        file("song.mp3", 10, MAR_15);
        activity = Ui.launch(DownloadActivity.class, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
    }

    @Test
    public void rowMenuPlaysSharesAndDeletesAfterConfirmation() throws Exception {
        File clip = file("clip.mp4", 10, MAR_15);
        file("older.mp4", 10, MAR_15 - DAY);
        DownloadActivity activity = Ui.launch(DownloadActivity.class, null);
        RecyclerView list = list(activity);
        // Row 0 is clip.mp4, because it is one day newer than older.mp4.
        View more = list.getChildAt(0).findViewById(R.id.more);

        Ui.menu(more, "Play");
        assertEquals(clip.getAbsolutePath(), shadowOf(activity).getNextStartedActivity().getStringExtra("pathVideo"));

        Ui.menu(more, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share goes through a content URI with a read grant; its descriptor reports 10 bytes,
        // the length of the shared file.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(10, activity.getContentResolver().openFileDescriptor(stream, "r").getStatSize());

        Ui.menu(more, "Delete");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling keeps both the file and the row count.
        Ui.click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(clip.exists());
        assertEquals(2, list.getAdapter().getItemCount());

        Ui.menu(more, "Delete");
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes the file, drops the count to 1, and moves older.mp4 into the first
        // row.
        Ui.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(clip.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Delete Video Sucessfully..", ShadowToast.getTextOfLatestToast());
        assertEquals("older.mp4", text(list(activity).getChildAt(0), R.id.name));
    }
}
