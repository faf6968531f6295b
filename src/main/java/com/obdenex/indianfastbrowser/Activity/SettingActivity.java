/*
 * Builds the main settings screen. It holds a spacer sized from the screen height stored on
 * SplashActivity, a native ad loaded only when a network is active, a label showing the download
 * folder path, and seven text rows that all route to one onClick. Four rows open the advance,
 * display, general and privacy screens. The bookmark row asks for confirmation and then empties
 * the Bookmark table through BookmarkDbHelper. The last two rows open the Play Store listing or a
 * share chooser carrying a store link.
 */
package com.obdenex.indianfastbrowser.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.obdenex.indianfastbrowser.R;


import app.browser.listeners.SettingAdLoadListener;
import app.browser.listeners.BackClickListener2;
import app.browser.database.BookmarkDbHelper;

import java.io.File;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public NativeAd nativeAd;
    public FrameLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    public TextView advanceButton;
    public TextView bookmarkButton;
    public BookmarkDbHelper dbHelper;
    public TextView displayButton;
    public TextView generalButton;
    public TextView locationPathView;
    public TextView privacyButton;
    public TextView rateAppButton;
    public TextView shareAppButton;
    public Space spacer;
    public Toolbar toolbar;
    public LinearLayout unusedLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        this.adContainer=(FrameLayout) findViewById(R.id.lytTempBig);
        this.spacer = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = this.spacer.getLayoutParams();
        // The spacer takes one fifth of SplashActivity.screenHeight; for example, 1920 gives a
        // 384-pixel spacer. The same sizing is repeated in Setting_Adavance and Setting_Display.
        layoutParams.height = SplashActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.spacer.setLayoutParams(layoutParams);
        ConnectivityManager connectivityManager = null;
        NetworkInfo activeNetwork = null;
        // A failure here leaves activeNetwork null, which counts as offline.
        try {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = connectivityManager.getActiveNetworkInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnectedOrConnecting();

        // Offline, the ad container is hidden and nativeAd and nativeAdLayout stay null. Only the
        // online branch looks up nativeAdLayout.
        if (!(isConnected)) {
            this.adContainer.setVisibility(View.GONE);
        }
        else {
            this.adContainer.setVisibility(View.VISIBLE);
            nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
            nativeAd.loadAd();
            nativeAd.setAdListener(new SettingAdLoadListener(this));
        }

        // The helper is created in onCreate so that the bookmark dialog's callback can use it at
        // any later click.
        this.dbHelper = new BookmarkDbHelper(this);
        this.toolbar = (Toolbar) findViewById(R.id.setting_tool);
        this.toolbar.setTitle("Settings");
        this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        this.generalButton = (TextView) findViewById(R.id.general);
        this.bookmarkButton = (TextView) findViewById(R.id.bookmark);
        this.displayButton = (TextView) findViewById(R.id.display);
        this.privacyButton = (TextView) findViewById(R.id.privacy);
        this.advanceButton = (TextView) findViewById(R.id.advance);
        this.shareAppButton = (TextView) findViewById(R.id.shareapp);
        this.rateAppButton = (TextView) findViewById(R.id.rateapp);

        this.locationPathView = (TextView) findViewById(R.id.location_path);
        // Shows the same folder that DownloadActivity reads, without the trailing separator.
        this.locationPathView.setText(Environment.getExternalStorageDirectory()+ File.separator +Environment.DIRECTORY_DOWNLOADS+ File.separator +getString(R.string.app_name));

        // Every row shares this activity as its click listener, and onClick dispatches on the view
        // id.
        this.toolbar.setNavigationOnClickListener(new BackClickListener2(this));
        this.generalButton.setOnClickListener(this);
        this.bookmarkButton.setOnClickListener(this);
        this.displayButton.setOnClickListener(this);
        this.privacyButton.setOnClickListener(this);
        this.advanceButton.setOnClickListener(this);
        this.rateAppButton.setOnClickListener(this);
        this.shareAppButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advance:
                startActivity(new Intent(this, Setting_Adavance.class));
                return;
            case R.id.bookmark:
                // Nothing is deleted until the user presses the positive button. Cancel only
                // dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Delete");
                builder.setMessage("Do you want to delete all bookmark ?");
                builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // A single statement removes every row of the Bookmark table. Any
                                // exception is swallowed, and the toast below is shown either way.
                                dbHelper.getWritableDatabase().execSQL("delete from Bookmark");
                            } catch (Exception e) {
                                // a failed delete is ignored
                            }
                            dialog.dismiss();
                            Toast.makeText(SettingActivity.this, "Delete all bookmark sucessfully...!", Toast.LENGTH_SHORT).show();
                        }
                    });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    });
                builder.create().show();
                return;
            case R.id.display:
                startActivity(new Intent(this, Setting_Display.class));
                return;
            case R.id.general:
                startActivity(new Intent(this, Setting_General.class));
                return;
            case R.id.privacy:
                startActivity(new Intent(this, Setting_Privacy.class));
                return;
            case R.id.rateapp:
                // The market: scheme opens an installed store app. If none can handle it,
                // startActivity throws ActivityNotFoundException, and the catch opens the same
                // listing as a web URL.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task instead of
                // inside this one.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                    return;
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    return;
                }
            case R.id.shareapp:
                // The shared text is the share_msg string, a blank line, then the store URL for
                // this package. The subject is the app name, and createChooser asks the user for a
                // target each time.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                String shareBody = getResources().getString(R.string.share_msg);
                String packageName = getPackageName();
                String sAux = shareBody + "\n\n";
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, sAux + "https://play.google.com/store/apps/details?id=" + packageName);
                startActivity(Intent.createChooser(share, "Share via"));
                return;
            // Clicks from any other view are ignored.
            default:
                return;
        }
    }
}
