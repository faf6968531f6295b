/*
 * Ties the play/pause button's visibility to an animation. The button appears when the animation
 * starts and becomes invisible when it ends, keeping its layout space, and repeats change nothing.
 * The activity's playPauseButton must exist before the animation runs.
 */
package app.browser.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.obdenex.indianfastbrowser.Activity.VideoPlay_Activity;

public class VideoAnimationListener implements Animation.AnimationListener {

    public final VideoPlay_Activity activity;

    public VideoAnimationListener(VideoPlay_Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.playPauseButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.playPauseButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
