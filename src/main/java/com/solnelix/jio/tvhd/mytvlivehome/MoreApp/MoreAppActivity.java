/*
 * Shows the activity_more_app screen and opens VideoListActivity when btn_start is tapped. It also
 * holds public static ad ids and the videos array that other classes read directly. VideoAdapter
 * takes FACEBOOK_N for its native ad, and VideoPlayActivity plays videos[position]. None of these
 * fields are final, so tests can swap the array for the whole process.
 */
package com.solnelix.jio.tvhd.mytvlivehome.MoreApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solnelix.jio.tvhd.mytvlivehome.R;
import com.solnelix.jio.tvhd.mytvlivehome.VideoListActivity;

public class MoreAppActivity extends AppCompatActivity {

    // Placeholder ad ids: nothing here reaches an ad service.
    public static String GOOGLE_APPID = "google-app-id";
    public static String GOOGLE_B = "google-banner-id";
    public static String GOOGLE_I = "google-interstitial-id";
    public static String FACEBOOK_B = "facebook-banner-id";
    public static String FACEBOOK_I = "facebook-interstitial-id";
    public static String FACEBOOK_N = "facebook-native-id";

    /**
     * VideoPlayActivity indexes this array by its "position" extra, so index 1 is the second
     * entry; AppTest replaces it and restores it after each test.
     */
    public static String[] videos = {
            "https://example.com/1.mp4", "https://example.com/2.mp4", "https://example.com/3.mp4"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);

        // btn_start must exist in activity_more_app, or findViewById returns null and onCreate
        // throws.
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() is not called, so this screen stays on the back stack under the video
                // list.
                startActivity(new Intent(MoreAppActivity.this, VideoListActivity.class));
            }
        });
    }
}
