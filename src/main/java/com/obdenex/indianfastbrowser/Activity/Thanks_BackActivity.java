package com.obdenex.indianfastbrowser.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdenex.indianfastbrowser.R;

/**
 * The screen the browser ends on when the user leaves: thanks the user.
 */
public class Thanks_BackActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Nothing else runs here; the layout carries all of the screen.
        setContentView(R.layout.activity_thanks_back);
    }
}
