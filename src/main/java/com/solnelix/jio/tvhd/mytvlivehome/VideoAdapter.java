/*
 * Feeds a RecyclerView in VideoListActivity from mData, which holds video label strings and at
 * most one Facebook native ad. initNativeAds starts the load. On success it inserts the ad into
 * the same list the activity passed in, since that list is not copied, and records the index in
 * adPosition. getItemViewType and onBindViewHolder use adPosition to pick the ad row. The click
 * handler uses it to turn a row index back into a video index for activity.onVideoClick.
 */
package com.solnelix.jio.tvhd.mytvlivehome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.solnelix.jio.tvhd.mytvlivehome.MoreApp.MoreAppActivity;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    VideoListActivity activity;
    ArrayList<Object> mData;
    /**
     * MAX_VALUE means no ad row: no index equals it, and no click index is shifted.
     */
    int adPosition = Integer.MAX_VALUE;

    public VideoAdapter(VideoListActivity activity, ArrayList<Object> mData) {
        this.activity = activity;
        this.mData = mData;
    }

    // A native ad, once loaded, goes after the first three videos and shifts the rows after it.
    public void initNativeAds() {
        final NativeAd nativeAd = new NativeAd(activity, MoreAppActivity.FACEBOOK_N);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // With fewer than three entries the ad goes last; for example, two videos give
                // index 2.
                adPosition = Math.min(3, mData.size());
                mData.add(adPosition, nativeAd);
                // Tells the RecyclerView that a row was inserted, so later rows shift down by one.
                notifyItemInserted(adPosition);
            }
        });
        nativeAd.loadAd();
    }

    @Override
    public int getItemViewType(int position) {
        return position == adPosition ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 1 ? new NativeAdLayout(activity)
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position == adPosition) {
            // Ad rows get no text and no click listener; the NativeAdLayout stays as created.
            return;
        }
        ((TextView) holder.itemView).setText((String) mData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = holder.getAdapterPosition();
                // Rows after the ad are shifted back by one; for example, with the ad at 3, row 4
                // opens video 3.
                activity.onVideoClick(i > adPosition ? i - 1 : i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
