/*
 * Plays the MoreAppActivity.videos entry chosen by the int extra "position" in the layout's
 * VideoView, and starts at once; a missing extra plays entry 0.
 */
package com.solnelix.jio.tvhd.mytvlivehome;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.solnelix.jio.tvhd.mytvlivehome.MoreApp.MoreAppActivity;

public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        VideoView videoView = findViewById(R.id.video_view);
        // An index outside the array throws ArrayIndexOutOfBoundsException inside onCreate.
        videoView.setVideoURI(Uri.parse(MoreAppActivity.videos[getIntent().getIntExtra("position", 0)]));
        videoView.start();
    }
}
