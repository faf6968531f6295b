/*
 * Shows the display settings screen. Its layout follows the other settings screens: a spacer of
 * one fifth of SplashActivity.screenHeight, and a native ad requested only when a network is
 * active, with callbacks to a DisplayAdListener. Three check boxes, for hiding the status bar,
 * full screen and a black status bar, take their initial state from MyApplication. Each then gets
 * its own toggle listener, and the text size label gets a click listener, all constructed with
 * this activity.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.obdenex.indianfastbrowser.R;
import com.obdenex.indianfastbrowser.Utils.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.browser.listeners.DisplayAdListener;
import app.browser.listeners.BackPressListener;
import app.browser.listeners.HideStatusToggleListener;
import app.browser.listeners.FullScreenToggleListener;
import app.browser.listeners.BlackStatusToggleListener;
import app.browser.listeners.TextSizeDialogClickListener;

public class Setting_Display extends AppCompatActivity {
    public CheckBox blackStatusCheckBox;
    public NativeAd nativeAd;
    public FrameLayout adContainer;
    public CheckBox fullScreenCheckBox;
    public CheckBox hideStatusCheckBox;
    public NativeAdLayout nativeAdLayout;
    public Space spacer;
    public Toolbar toolbar;
    public int textSizeValue;
    public TextView textSizeView;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_display);
        this.adContainer=(FrameLayout) findViewById(R.id.lytTempBig);
        this.spacer = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = this.spacer.getLayoutParams();
        // For example, a screenHeight of 2400 gives a 480-pixel spacer.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.spacer.setLayoutParams(layoutParams);
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetwork = null;
        // A failure in either call leaves activeNetwork null, which counts as offline.
        try {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();

        // Offline, the ad container is hidden and nativeAd and nativeAdLayout stay null.
        if (!(isConnected)) {
            this.adContainer.setVisibility(View.GONE);
        }
        else {
            this.adContainer.setVisibility(View.VISIBLE);
            nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd();
            nativeAd.setAdListener(new DisplayAdListener(this));
        }
        this.toolbar = (Toolbar) findViewById(R.id.display_tool);
        this.toolbar.setTitle("Display Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        this.hideStatusCheckBox = (CheckBox) findViewById(R.id.hide_status);
        this.fullScreenCheckBox = (CheckBox) findViewById(R.id.full_screen);
        this.blackStatusCheckBox = (CheckBox) findViewById(R.id.black_status);
        this.textSizeView = (TextView) findViewById(R.id.text_size);

        // The states are applied before the listeners are attached on the lines below, so
        // restoring them does not fire the toggle listeners.
        this.hideStatusCheckBox.setChecked(MyApplication.isHideStatusBar());
        this.fullScreenCheckBox.setChecked(MyApplication.isFullScreen());
        this.blackStatusCheckBox.setChecked(MyApplication.isBlackStatusBar());

        this.toolbar.setNavigationOnClickListener(new BackPressListener(this));
        this.hideStatusCheckBox.setOnCheckedChangeListener(new HideStatusToggleListener(this));
        this.fullScreenCheckBox.setOnCheckedChangeListener(new FullScreenToggleListener(this));
        this.blackStatusCheckBox.setOnCheckedChangeListener(new BlackStatusToggleListener(this));
        // Only the click listener is attached to the text size label here; onCreate gives it no
        // text of its own.
        this.textSizeView.setOnClickListener(new TextSizeDialogClickListener(this));
    }
}
