/*
 * Robolectric tests that drive the app through its activities. Launch resolves to SplashActivity,
 * which starts MoreAppActivity and finishes after 4000 ms. The start button opens
 * VideoListActivity, list rows show the videos, and tapping a row opens VideoPlayActivity with
 * that row's index. The player starts the chosen URI, back finishes the list, and the ads7 label
 * toggles until the activity is destroyed. Helpers read the next started intent from the
 * activity's shadow and build the list with its main looper idled for 100 ms. Tests that replace
 * MoreAppActivity.videos rely on the @After hook to put the array back.
 */
package com.solnelix.jio.tvhd.mytvlivehome;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnelix.jio.tvhd.mytvlivehome.MoreApp.MoreAppActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit builds a new instance for each test, before the test body runs, so this holds the
     * array as it was when the test started.
     */
    private final String[] videos = MoreAppActivity.videos;

    @After
    public void restoreVideos() {
        MoreAppActivity.videos = videos;
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static VideoListActivity list() {
        VideoListActivity activity = Robolectric.setupActivity(VideoListActivity.class);
        // Runs main-looper work due within the next 100 ms, so the list is set up before rows are
        // read.
        ShadowLooper.idleMainLooper(100);
        return activity;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void launchIntentShowsSplashThenMoreAppAfter4000ms() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Advances to 1 ms before the 4000 ms mark, counted from before setup; for example, start
        // 1000 idles up to 4999. Nothing may start by then, and the next 1 ms must start
        // MoreAppActivity.
        ShadowLooper.idleMainLooper(start + 3999 - SystemClock.uptimeMillis());
        assertNull(started(splash));
        ShadowLooper.idleMainLooper(1);
        assertEquals(MoreAppActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startButtonOpensVideoList() {
        Activity moreApp = Robolectric.setupActivity(MoreAppActivity.class);
        moreApp.findViewById(R.id.btn_start).performClick();
        assertEquals(VideoListActivity.class.getName(), started(moreApp).getComponent().getClassName());
    }

    @Test
    public void listShowsEveryVideo() {
        MoreAppActivity.videos = new String[]{"a", "b", "c"};
        RecyclerView rows = rows(list());
        // getChildCount counts only attached rows, so this also needs all three rows to be laid
        // out.
        assertEquals(3, rows.getChildCount());
        assertEquals("b", ((TextView) rows.getChildAt(1)).getText());
    }

    @Test
    public void tappingSecondRowOpensPlayerAtOne() {
        VideoListActivity activity = list();
        rows(activity).getChildAt(1).performClick();
        Intent intent = started(activity);
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the test instead of passing as 0.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void playerPlaysVideoAtPosition() {
        Intent intent = new Intent().putExtra("position", 1);
        Activity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        // Compares against the saved array, because the player reads MoreAppActivity.videos
        // itself.
        assertEquals(videos[1], video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void backPressAndBackButtonFinish() {
        VideoListActivity pressed = list();
        pressed.onBackPressed();
        assertTrue(pressed.isFinishing());
        VideoListActivity tapped = list();
        // Checks the iv_back view's click path separately from the system back press.
        tapped.findViewById(R.id.iv_back).performClick();
        assertTrue(tapped.isFinishing());
    }

    private static int tick(TextView label) throws Exception {
        // Waits 1.5 s of real time, then runs whatever the main looper has due, and returns the
        // label's visibility.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        return label.getVisibility();
    }

    @Test
    public void adsLabelBlinksUntilDestroyed() throws Exception {
        ActivityController<VideoListActivity> list = Robolectric.buildActivity(VideoListActivity.class).setup();
        TextView label = list.get().findViewById(R.id.ads7);
        assertNotEquals(label.getVisibility(), tick(label));
        list.destroy();
        // Once destroyed, two ticks must give the same visibility, which means the toggling has
        // stopped.
        assertEquals(tick(label), tick(label));
    }
}
