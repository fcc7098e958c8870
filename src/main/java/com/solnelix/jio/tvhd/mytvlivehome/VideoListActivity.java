/*
 * Lists the entries of MoreAppActivity.videos in a RecyclerView and puts an interstitial ad in
 * front of navigation. The clk field records why an ad was shown (1 to play a video, 2 to leave, 3
 * from the blinking label), and pos holds the chosen row. The AdMob and Facebook dismiss listeners
 * read both fields to finish the deferred action after the ad closes. setupAds must run before any
 * click can arrive, because every handler dereferences the interstitial fields. Two banner
 * containers are filled, and a self-rescheduling loop flashes the ad label.
 */
package com.solnelix.jio.tvhd.mytvlivehome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.solnelix.jio.tvhd.mytvlivehome.MoreApp.MoreAppActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class VideoListActivity extends AppCompatActivity {

    RecyclerView recycler_view;
    VideoAdapter videoAdapter;
    ImageView iv_back;
    /**
     * Row index from the last onVideoClick, kept so that a dismiss listener can still open that
     * video after the ad closes.
     */
    private int pos;
    /**
     * The same list instance is handed to VideoAdapter, so items that fetchData appends here
     * become visible to the adapter without passing it a new list.
     */
    ArrayList<Object> mTargetData = new ArrayList<Object>();
    TextView adsLabel;
    private final String TAG = "Facebook logggg";

    LinearLayout banner_container, banner_container1;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    private InterstitialAd interstitialAd;
    /**
     * Pending action for after an interstitial closes: 1 opens VideoPlayActivity at pos and 2
     * finishes. Any other value, such as 0 or the 3 set by the label, leads to no action on
     * dismissal.
     */
    int clk = 0;

    //Facebook Ads
    private NativeAd nativeAd;
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;


    /**
     * Toggles adsLabel visibility once a second on the main thread via handler; each tick starts a
     * fresh thread and repeats until destroyed.
     */
    private void blink() {
        final Handler handler = new Handler();
        // The sleep runs off the main thread so the UI is not blocked, and the visibility change
        // is posted back because views must be touched on the main thread.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                handler.post(new Runnable() {
                    public void run() {
                        if (adsLabel.getVisibility() == View.VISIBLE) {
                            adsLabel.setVisibility(View.INVISIBLE);
                        } else {
                            adsLabel.setVisibility(View.VISIBLE);
                            // The listener is set again on each visible tick, and each new one
                            // replaces the previous one.
                            adsLabel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    clk = 3;
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else if (interstitialAd.isAdLoaded()) {
                                        interstitialAd.show();
                                    }
                                }
                            });
                        }
                        // Each tick schedules the next one, so the loop ends only once the
                        // activity reports that it is destroyed.
                        if (!isDestroyed()) blink();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // setupAds runs first so the interstitial fields exist before init installs the handlers
        // that use them.
        setupAds();
        init();

        // adsLabel must be assigned before blink(), because its first tick reads adsLabel.
        adsLabel = findViewById(R.id.ads7);
        blink();
    }

    private void init() {
        initView();
        // fetchData must follow initView, because it calls videoAdapter, which initView creates.
        fetchData();

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clk = 2;
                // Only the Facebook interstitial is tried here; with clk set to 2, its dismiss
                // listener then finishes the activity.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    finish();
                }
            }
        });
    }

    private void fetchData() {
        // Copies each entry in order. If the array is empty, the list stays empty and the adapter
        // shows no rows.
        for (int i = 0; i < MoreAppActivity.videos.length; i++) {
            mTargetData.add(MoreAppActivity.videos[i]);
        }

        videoAdapter.notifyDataSetChanged();
        videoAdapter.initNativeAds();
    }

    private void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        videoAdapter = new VideoAdapter(this, mTargetData);
        recycler_view.setAdapter(videoAdapter);
    }

    public void onVideoClick(int position) {
        clk = 1;
        pos = position;
        // AdMob is tried before Facebook, and the video opens at once only when neither ad is
        // loaded. Example: tapping row 5 while AdMob is loaded shows the ad, and onAdClosed later
        // opens VideoPlayActivity with position 5.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            Intent i = new Intent(this, VideoPlayActivity.class);
            i.putExtra("position", position);
            startActivity(i);
        }
    }

    @Override
    public void onBackPressed() {
        clk = 2;
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }


    private void setupAds() {
        banner_container = findViewById(R.id.banner_container);
        banner_container1 = findViewById(R.id.banner_container1);

        // Both SDKs are initialized before any of their ad objects are created below.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.GOOGLE_APPID);

        final AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(MoreAppActivity.GOOGLE_B);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Facebook Banner View
        com.facebook.ads.AdView adView_f = new com.facebook.ads.AdView(this, MoreAppActivity.FACEBOOK_B, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adView_f.loadAd();
        banner_container1.addView(adView_f);

        // The AdMob banner is added to its container only once it has loaded. The Facebook banner
        // is added immediately.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                banner_container.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        });

        //Admob Intertstial
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(MoreAppActivity.GOOGLE_I);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The next ad is requested immediately so that a later click can show one again;
                // isLoaded stays false until that request completes.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                if (clk == 1) {
                    Intent intent = new Intent(VideoListActivity.this, VideoPlayActivity.class);
                    intent.putExtra("position", pos);
                    startActivity(intent);
                } else if (clk == 2) {
                    finish();
                }
            }

        });

        //Facebook Intertstial
        interstitialAd = new InterstitialAd(this, MoreAppActivity.FACEBOOK_I);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads for the next click in the same way, then runs the deferred action
                // recorded in clk and pos.
                interstitialAd.loadAd();

                if (clk == 1) {
                    Intent intent = new Intent(VideoListActivity.this, VideoPlayActivity.class);
                    intent.putExtra("position", pos);
                    startActivity(intent);
                } else if (clk == 2) {
                    finish();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

}
