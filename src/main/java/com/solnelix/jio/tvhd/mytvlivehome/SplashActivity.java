/*
 * Shows the splash layout for four seconds, then opens MoreAppActivity and finishes itself so that
 * Back does not return to the splash screen.
 */
package com.solnelix.jio.tvhd.mytvlivehome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.solnelix.jio.tvhd.mytvlivehome.MoreApp.MoreAppActivity;
import com.solnelix.jio.tvhd.mytvlivehome.MoreApp.MyApplication;

public class SplashActivity extends AppCompatActivity {

    MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        myApplication = MyApplication.getInstance();

        // The Handler is bound to the main looper, so the delayed runnable runs on the UI thread;
        // 4000 is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent i = new Intent(SplashActivity.this, MoreAppActivity.class);
                startActivity(i);
                finish();
            }
        }, 4000);


    }
}
