// Ad SDK stand-in: no ad loads.
package com.facebook.ads;

public interface NativeAdListener {

    void onAdLoaded(Ad ad);
}
