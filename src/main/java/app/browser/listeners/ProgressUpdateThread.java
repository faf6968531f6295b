package app.browser.listeners;

import com.obdenex.indianfastbrowser.Activity.BrowserActivity;

/**
 * Keeps the progress dialog up while the count runs to the limit (10 ms a step), then closes it and
 * shows the loaded interstitial on the UI thread.
 */
public class ProgressUpdateThread extends Thread {
    public final BrowserActivity activity;

    public ProgressUpdateThread(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs adLimit minus adRetryCount steps. For example, from 0 to a limit of 100 is about
        // one second. The count lives on the activity, so a count already at the limit ends at
        // once.
        while (activity.adRetryCount < activity.adLimit) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
            activity.adRetryCount++;
        }
        // Views may only be touched on the main thread, so both calls are posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.interstitialAd.show();
            }
        });
    }
}
