/*
 * Runs the launch screen in full screen with no title. It records the screen height in a static
 * field that other screens read. It also prepares a non-cancelable transparent dialog whose
 * progress bar gets an animated drawable built from the app's color array. It then branches on
 * whether the terms were accepted. If they were, a SplashLaunchRunnable is posted to run after
 * four seconds; if not, a bottom panel with a checkbox, a linked policy sentence and a next button
 * is shown, and onNextButtonClick records acceptance and posts the same runnable.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import app.browser.listeners.SplashClickListener;
import app.browser.listeners.SplashLaunchRunnable;
import app.browser.listeners.PrivacyPolicySpan;
import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;

public class SplashActivity extends Activity {

    public GoogleProgressBar progressBar;
    public Dialog progressDialog;
    public RelativeLayout bottomLayout;
    public CheckBox termsCheckBox;

    /**
     * This is the height in pixels of the default display, written in onCreate; it holds zero
     * until that runs.
     */
    public static int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and fullscreen requests come before setContentView, because window features
        // must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Stored statically so the settings screens can size their ad spacer; the application
        // sets it too, for a process restored on another screen.
        screenHeight = displayMetrics.heightPixels;
        setContentView(R.layout.activity_splash);

        bottomLayout = findViewById(R.id.rl_bottom);

        progressDialog = new Dialog(this);
        progressDialog.setContentView(R.layout.ads_progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressBar = progressDialog.findViewById(R.id.google_progress);
        try {
            // The library's color array is read and discarded; the drawable is built from the
            // app's own google_colors array.
            getResources().getIntArray(com.jpardogo.android.googleprogressbar.library.R.array.google_colors);
            int[] googleColors = getResources().getIntArray(
                    R.array.google_colors);
            // An empty array throws IllegalArgumentException, which the IndexOutOfBoundsException
            // catch below does not handle.
            if (googleColors == null
                    || googleColors.length == 0) {
                throw new IllegalArgumentException(
                        "Your color array must contains at least 4 values");
            }
            progressBar.setIndeterminateDrawable(new ChromeFloatingCirclesDrawable(googleColors));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Log.d("mBar", "onCreate() returned: " + e);
        }

        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();

        // When the terms were already accepted, no panel is shown and the launch runnable simply
        // fires after 4000 ms.
        if (MyApplication.isTermsAccepted(this)) {
            Log.e("eeeeeeeeeeeeeeeeeee", "111111111111111111.....   ");
            new Handler().postDelayed(new SplashLaunchRunnable(this), 4000L);
        } else {
            Log.e("eeeeeeeeeeeeeeeeeee", "2222222222222222222222.....   ");
            bottomLayout.setVisibility(View.VISIBLE);
            TextView txtPolicy = findViewById(R.id.txt_privacy);
            String privacy = "By checking the box you agree to our " +
                    "Privacy Policy" +
                    " and " +
                    "Terms of Service" +
                    ".";
            // The span offsets are fixed character positions in this sentence. The lead-in is 37
            // characters, so Privacy Policy covers 37 to 51 (14 characters), and after the 5
            // characters of " and ", Terms of Service covers 56 to 72 (16 characters); changing
            // the wording needs new offsets.
            final SpannableString policy = new SpannableString(privacy);
            // Two span objects are used because calling setSpan again with the same object moves
            // that span instead of adding a second link.
            PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(this);
            PrivacyPolicySpan termsSpan = new PrivacyPolicySpan(this);

            termsCheckBox = findViewById(R.id.checkbox1);

            policy.setSpan(privacySpan, 37, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            policy.setSpan(termsSpan, 56, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            txtPolicy.setText(policy);
            // LinkMovementMethod passes taps on to the clickable spans; without it the text does
            // not respond to touches.
            txtPolicy.setMovementMethod(LinkMovementMethod.getInstance());

            Button btn_next = findViewById(R.id.btn_next);
            btn_next.setOnClickListener(new SplashClickListener(this));
        }
    }

    /**
     * termsCheckBox is assigned only in onCreate's not-yet-accepted branch, so this relies on that
     * panel having been shown; if the box is unchecked, it only shows a toast and saves nothing.
     */
    public void onNextButtonClick(View view) {
        if (termsCheckBox.isChecked()) {
            // Acceptance is stored before the delay, so a restart during the four seconds skips
            // the panel.
            MyApplication.setTermsAccepted(this, true);
            // One launch is posted: the button takes no more taps while it waits.
            view.setEnabled(false);
            new Handler().postDelayed(new SplashLaunchRunnable(this), 4000L);
        } else {
            Toast.makeText(SplashActivity.this, "You must accept the terms and condition", Toast.LENGTH_LONG).show();
        }
    }
}
