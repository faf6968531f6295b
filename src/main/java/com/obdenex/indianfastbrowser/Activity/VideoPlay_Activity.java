/*
 * Plays one video file whose path arrives in the pathVideo intent extra, with custom controls
 * around a MyVideoView. Taps on the video, its wrapper or the play/pause icon toggle playback. A
 * seek bar whose maximum is the duration in milliseconds drives seeking, and progressUpdater
 * refreshes both time labels and the bar every 100 ms until completion sets completed. The
 * lifecycle callbacks pause when the screen is left, resume only what was playing and stop
 * playback on destroy. The share button sends the file through a FileProvider URI, and a native
 * banner ad is loaded only when a network is active.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.obdenex.indianfastbrowser.MyVideoView;
import com.obdenex.indianfastbrowser.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.browser.listeners.VideoAdListener;

import java.io.File;

public class VideoPlay_Activity extends AppCompatActivity
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MyVideoView.OnPlayPauseListener {

    public MyVideoView videoView;
    public ImageView backButton;
    public ImageView shareButton;
    public ImageView playPauseButton;
    public SeekBar seekBar;
    public TextView startDurationText;
    public TextView endDurationText;
    public String videoPath;
    public TextView saveText;
    /**
     * This grows by 100 with each progressUpdater tick, so it counts update time rather than
     * playback position.
     */
    public Long elapsedMillis = 0L;
    public Handler handler = new Handler();
    public int currentPosition;
    /**
     * The runnable reposts itself every 100 ms while completed is false. Removing it from handler,
     * as completion, seek-bar dragging and onDestroy do, ends the chain, and
     * restartProgressUpdates starts a new one.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (!completed) {
                currentPosition = videoView.getCurrentPosition();
                elapsedMillis += 100L;
                startDurationText.setText(formatTime(videoView.getCurrentPosition()));
                endDurationText.setText(formatTime(videoView.getDuration()));
                seekBar.setProgress(currentPosition);
                handler.postDelayed(this, 100L);
            }
        }
    };
    /**
     * This is set by the completion listener and cleared when a click starts playback; while it is
     * true, the updater stops rescheduling itself.
     */
    public boolean completed;
    // Whether the video was playing when the screen paused, so resuming goes on only then.
    public boolean resumePlaying;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout bannerLayout;
    public FrameLayout adFrame;


    @SuppressLint("DefaultLocale")
    public static String formatTime(long millis) {

        String output = "00:00";
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = seconds / 3600;

        if (millis < 1000) return output;

        seconds = seconds % 60;
        minutes = minutes % 60;

        if (hours == 0) {
            output = String
                    .format("%02d:%02d", minutes, seconds);
        } else {
            output = String
                    .format("%02d:%02d:%02d", hours, minutes, seconds);

        }
        return output;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo);

        adFrame = findViewById(R.id.lytTemp);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        // When offline, the ad frame is hidden; when online, the listener is set before loadAd, so
        // it is in place when the load result arrives.
        if (isConnected) {
            nativeAd = new NativeAd(this, getString(R.string.fb_native_banner));
            nativeAd.setAdListener(new VideoAdListener(this));
            nativeAd.loadAd();
        } else {
            adFrame.setVisibility(View.GONE);
        }

        videoView = findViewById(R.id.MyvideoView);
        startDurationText = findViewById(R.id.tvStartDuration);
        saveText = findViewById(R.id.save);
        endDurationText = findViewById(R.id.tvEndDuration);
        playPauseButton = findViewById(R.id.ivPlayPause);
        seekBar = findViewById(R.id.VideoSeekbar);

        // The pathVideo extra is required, because new File below throws on a null path.
        videoPath = getIntent().getStringExtra("pathVideo");
        int position = getIntent().getIntExtra("key", 0);
        Log.d("<<<<<<<<<<<<<", "StrVideoPath :: "+" "+videoPath);

        File file = new File(videoPath);
        saveText.setText(file.getName());
        backButton = findViewById(R.id.back);
        shareButton = findViewById(R.id.share);

        backButton.setOnClickListener(this::onClick);
        shareButton.setOnClickListener(this::onClick);

        // Playback is started at the end of onCreate, and the prepared callback fills in the bar
        // and labels once the duration is known.
        videoView.setVideoPath(videoPath);
        videoView.setOnPlayPauseListner(this);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(final MediaPlayer MP) {
                // Playback starts 100 ms in, and the bar's maximum becomes the duration, so the
                // bar's progress is a position in milliseconds.
                MP.seekTo(100);
                seekBar.setMax(MP.getDuration());
                percentToPosition(MP.getDuration(), MP.getDuration());
                startDurationText.setText(formatTime(MP.getCurrentPosition()));
                endDurationText.setText(formatTime(MP.getDuration()));
            }
        });

        findViewById(R.id.ClickVideo).setOnClickListener(VideoPlay_Activity.this);
        videoView.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                completed = true;
                // The runnable is removed and the final duration shown in both labels, so the
                // display does not depend on the last 100 ms tick.
                handler.removeCallbacks(progressUpdater);
                startDurationText.setText(formatTime(mediaPlayer.getDuration()));
                endDurationText.setText(formatTime(mediaPlayer.getDuration()));
                fadeOutPlayPause();
            }
        });

        videoView.start();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        return super.onCreateView(parent, name, context, attributeSet);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attributeSet) {
        return super.onCreateView(name, context, attributeSet);
    }

    /**
     * Maps a percentage to a position in whole seconds, returned in milliseconds, with the
     * duration truncated to seconds first. For example, 50 percent of 125,400 ms is 0.5 × 125 =
     * 62.5 s, which truncates to 62,000 ms.
     */
    public int percentToPosition(int percent, int maxDuration) {
        return (int) ((percent / 100.0) * (maxDuration / 1000)) * 1000;
    }

    /**
     * Removing any pending run first keeps a single update chain, since posting twice would double
     * both the tick rate and the growth of elapsedMillis.
     */
    public void restartProgressUpdates() {
        try {
            handler.removeCallbacks(progressUpdater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        handler.postDelayed(progressUpdater, 100L);
    }

    /**
     * Removing the runnable keeps it from touching the views and player after the activity is
     * destroyed.
     */
    public void onDestroy() {
        videoView.stopPlayback();
        handler.removeCallbacks(progressUpdater);
        super.onDestroy();
    }

    /**
     * The playing state is read before pause(), because isPlaying is false afterwards.
     */
    public void onPause() {
        super.onPause();
        resumePlaying = videoView.isPlaying();
        videoView.pause();
    }

    public void onResume() {
        super.onResume();
        if (resumePlaying) videoView.start();
    }

    @Override
    public void onClick(View view) {
        // The three play/pause views share one toggle: a tap while stopped starts playback and
        // clears completed, and a tap while playing pauses.
        switch (view.getId()) {
            case R.id.ClickVideo:
            case R.id.MyvideoView:
            case R.id.ivPlayPause:
                if (!videoView.isPlaying()) {
                    videoView.start();
                    completed = false;
                    return;
                }
                videoView.pause();
                return;
            case R.id.back:
                finish();
                return;
            case R.id.share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=com.obdenex.indianfastbrowser");
                // Shares the file as a content URI the receiver may read, and the text extra
                // carries the app's store listing link.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(videoPath)));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // createChooser shows the list of target apps each time instead of using a
                // remembered default.
                startActivity(Intent.createChooser(intent, "Share via"));
                return;

            default:
                return;
        }
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    /**
     * The updates stop during the drag so that they do not move the thumb while the user is
     * dragging it.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        handler.removeCallbacks(progressUpdater);
        currentPosition = percentToPosition(seekBar.getProgress(), videoView.getDuration());
        // Because the bar's maximum is the duration, its progress goes to seekTo directly as
        // milliseconds, and updates resume only if the video is still playing.
        videoView.seekTo(seekBar.getProgress());
        if (videoView.isPlaying()) {
            restartProgressUpdates();
        }
    }

    /**
     * Stops the updater, then animates the play/pause icon from alpha 0 to 1 over 500 ms and keeps
     * the final state, making the icon visible when the animation starts.
     */
    public void fadeOutPlayPause() {
        if (!(handler == null || progressUpdater == null)) {
            handler.removeCallbacks(progressUpdater);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setFillAfter(true);
        playPauseButton.startAnimation(alphaAnimation);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                playPauseButton.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
