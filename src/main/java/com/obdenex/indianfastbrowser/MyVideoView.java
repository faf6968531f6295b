/*
 * A VideoView whose start and pause also drive VideoPlay_Activity's controls when a listener is
 * registered. Start restarts that activity's progress updates and fades its play/pause button out
 * over half a second. Pause calls its fadeOutPlayPause. Both overrides cast the listener to
 * VideoPlay_Activity, so the registered listener must be that activity.
 */
package com.obdenex.indianfastbrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.widget.VideoView;

import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;

import app.browser.listeners.VideoAnimationListener;

public class MyVideoView extends VideoView
{
    public MyVideoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }


    public OnPlayPauseListener listener;


   /**
    * This interface declares no methods; it only marks the object that setOnPlayPauseListner
    * accepts.
    */
   public interface OnPlayPauseListener
   {

   }

    public void setOnPlayPauseListner(final OnPlayPauseListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (this.listener != null) {
            // A registered listener that is not a VideoPlay_Activity throws ClassCastException
            // here, after playback has already started.
            final VideoPlay_Activity activity = (VideoPlay_Activity)this.listener;
            activity.restartProgressUpdates();

            final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(500L);
            // fillAfter keeps the button at alpha 0 once the 500 ms fade ends, instead of snapping
            // back to fully visible.
            alphaAnimation.setFillAfter(true);
            activity.playPauseButton.startAnimation(alphaAnimation);
            alphaAnimation.setAnimationListener(new VideoAnimationListener(activity));
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (this.listener != null) {
            ((VideoPlay_Activity)this.listener).fadeOutPlayPause();
        }
    }
}
