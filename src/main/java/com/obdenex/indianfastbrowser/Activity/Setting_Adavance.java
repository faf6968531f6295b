/*
 * Shows the advanced settings screen. It uses the same spacer sizing and network-gated native ad
 * as the other settings screens, with ad callbacks going to an AdvanceAdLoadListener. It then
 * fills two check boxes and two text selections from MyApplication getters. Only after that does
 * it attach a listener object to each control, each built with this activity. Because the values
 * are set first, filling them in does not trigger the check-change listeners.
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

import app.browser.listeners.EncodingPickerClickListener;
import app.browser.listeners.DomainSettingListener;
import app.browser.listeners.AdvanceAdLoadListener;
import app.browser.listeners.AllowSiteCheckListener;
import app.browser.listeners.CookieToggleListener;
import app.browser.listeners.BackButtonClickListener;

public class Setting_Adavance extends AppCompatActivity {
    public CheckBox allowSiteCheckBox;
    public NativeAd nativeAd;
    public FrameLayout adContainer;
    public CheckBox cookiesCheckBox;
    public NativeAdLayout nativeAdLayout;
    public Space spacer;
    public Toolbar toolbar;
    public String selectedOption;
    public LinearLayout textEncodingLayout;
    public TextView textEncodingSelect;
    public LinearLayout unusedLayout;
    public LinearLayout urlBoxLayout;
    public TextView urlBoxSelect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_adavance);
        this.adContainer=(FrameLayout) findViewById(R.id.lytTempBig);
        this.spacer = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = this.spacer.getLayoutParams();
        // Same sizing as SettingActivity: one fifth of SplashActivity.screenHeight, full width.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.spacer.setLayoutParams(layoutParams);
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetwork = null;
        // A failure here leaves activeNetwork null, which is treated as offline below.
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
            nativeAd.setAdListener(new AdvanceAdLoadListener(this));
        }
        this.toolbar = (Toolbar) findViewById(R.id.advance_tool);
        this.toolbar.setTitle("Advance Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        this.allowSiteCheckBox = (CheckBox) findViewById(R.id.allow_site);
        this.cookiesCheckBox = (CheckBox) findViewById(R.id.cookies);
        this.textEncodingLayout = (LinearLayout) findViewById(R.id.text_encoding);
        this.textEncodingSelect = (TextView) findViewById(R.id.text_encoding_select);
        this.urlBoxLayout = (LinearLayout) findViewById(R.id.url_box);
        this.urlBoxSelect = (TextView) findViewById(R.id.url_box_select);

        // These calls must stay above the setOnCheckedChangeListener calls. Otherwise restoring
        // the saved state would fire AllowSiteCheckListener and CookieToggleListener as if the
        // user had toggled them.
        this.allowSiteCheckBox.setChecked(MyApplication.isAllowSiteEnabled());
        this.cookiesCheckBox.setChecked(MyApplication.isCookiesEnabled());
        this.textEncodingSelect.setText(MyApplication.getTextEncoding());
        this.urlBoxSelect.setText(MyApplication.getUrlBoxOption());

        this.allowSiteCheckBox.setOnCheckedChangeListener(new AllowSiteCheckListener(this));
        this.cookiesCheckBox.setOnCheckedChangeListener(new CookieToggleListener(this));
        // The back arrow, the check boxes and the two rows each get their own listener object
        // constructed with this activity.
        this.toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
        this.textEncodingLayout.setOnClickListener(new EncodingPickerClickListener(this));
        this.urlBoxLayout.setOnClickListener(new DomainSettingListener(this));
    }
}
