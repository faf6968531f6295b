/*
 * Tests VideoPlay_Activity, which plays the file named by its "pathVideo" extra. Robolectric's
 * ShadowVideoView stands in for playback, so the tests fire its prepared and completion listeners
 * themselves. They pass a MediaPlayer prepared with a duration registered beforehand. The first
 * test covers start, title, seek-bar range, time labels, seeking, play/pause across a lifecycle
 * pause, sharing through a FileProvider content URI, and back. The second covers completion, and
 * the third the static formatTime.
 */
package com.obdenex.indianfastbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String text(VideoPlay_Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Duration and a preparation delay of 0 are registered for the path before setDataSource, so
     * prepare completes at once and getDuration reports the given length.
     */
    private static MediaPlayer preparedPlayer(String path, int duration) throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(duration, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(path);
        player.prepare();
        return player;
    }

    @Test
    public void playsTheFileWithToggleSeekBarTimesShareAndBack() throws Exception {
        // Points external storage at this test's temporary folder and clears FileProvider's cached
        // roots, so the share URI below is built against this folder.
        Ui.storage(tmp.getRoot().toPath());
        File file = tmp.newFile("clip.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlay_Activity.class)
                .putExtra("pathVideo", file.getPath()).putExtra("key", 1);
        ActivityController<VideoPlay_Activity> controller = Robolectric.buildActivity(VideoPlay_Activity.class, intent).setup();
        VideoPlay_Activity activity = controller.get();
        ShadowVideoView video = shadowOf(activity.videoView);
        assertEquals(file.getPath(), video.getVideoPath());
        // The view with id save shows the file name, not the full path.
        assertEquals("clip.mp4", text(activity, R.id.save));
        assertTrue(activity.videoView.isPlaying());

        // 3725000 ms is 1 h 2 min 5 s, which formats as "01:02:05".
        video.setDuration(3725000);
        video.getOnPreparedListener().onPrepared(preparedPlayer(file.getPath(), 3725000));
        SeekBar seekBar = activity.findViewById(R.id.VideoSeekbar);
        // onPrepared sets the seek bar's maximum to the duration in milliseconds.
        assertEquals(3725000, seekBar.getMax());
        assertEquals("00:00", text(activity, R.id.tvStartDuration));
        assertEquals("01:02:05", text(activity, R.id.tvEndDuration));

        SeekBar.OnSeekBarChangeListener seekListener = shadowOf(seekBar).getOnSeekBarChangeListener();
        // The seek happens on stopping the drag, so start, move and stop are sent in that order,
        // and the video ends at 65000 ms.
        seekListener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(65000);
        seekListener.onStopTrackingTouch(seekBar);
        assertEquals(65000, activity.videoView.getCurrentPosition());
        // 100 ms of idling lets the label update run: 65000 ms is 1 min 5 s, shown as "01:05".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("01:05", text(activity, R.id.tvStartDuration));
        assertEquals("01:02:05", text(activity, R.id.tvEndDuration));
        assertEquals(65000, seekBar.getProgress());

        activity.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(activity.videoView.isPlaying());
        // A lifecycle pause and resume leaves a paused video paused.
        controller.pause().resume();
        assertFalse(activity.videoView.isPlaying());
        activity.findViewById(R.id.ivPlayPause).performClick();
        assertTrue(activity.videoView.isPlaying());

        activity.findViewById(R.id.share).performClick();
        // Share wraps an ACTION_SEND intent in a chooser, so the send intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The read grant lets the receiving app open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // newFile made an empty file, so a size of 0 shows the URI opens this very file through
        // the provider.
        assertEquals(0, activity.getContentResolver().openFileDescriptor(stream, "r").getStatSize());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completionShowsTheFullDurationOnBothLabelsAndStopsTheTicker() throws Exception {
        File file = tmp.newFile("clip.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlay_Activity.class)
                .putExtra("pathVideo", file.getPath());
        VideoPlay_Activity activity = Robolectric.buildActivity(VideoPlay_Activity.class, intent).setup().get();
        ShadowVideoView video = shadowOf(activity.videoView);
        video.setDuration(125000);
        // 125000 ms is 2 min 5 s. After completion both labels read "02:05".
        video.getOnCompletionListener().onCompletion(preparedPlayer(file.getPath(), 125000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("02:05", text(activity, R.id.tvStartDuration));
        assertEquals("02:05", text(activity, R.id.tvEndDuration));
    }

    @Test
    public void timeLabelsShowMinutesAndSecondsUnderAnHourAndHoursBeyond() {
        // Whole seconds are floored, so 999 ms shows "00:00". Hours appear only from 3600000 ms
        // on: 3599999 is "59:59" and 36009000 (10 h 9 s) is "10:00:09".
        assertEquals("00:00", VideoPlay_Activity.formatTime(999));
        assertEquals("00:01", VideoPlay_Activity.formatTime(1000));
        assertEquals("59:59", VideoPlay_Activity.formatTime(3599999));
        assertEquals("01:00:00", VideoPlay_Activity.formatTime(3600000));
        assertEquals("10:00:09", VideoPlay_Activity.formatTime(36009000));
    }
}
