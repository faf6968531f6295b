package com.obdenex.indianfastbrowser.Activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.obdenex.indianfastbrowser.R;

/**
 * The screen the browser ends on when the user leaves: thanks the user, then closes after 2 s.
 */
public class Thanks_BackActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_thanks_back);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000L);
    }
}
