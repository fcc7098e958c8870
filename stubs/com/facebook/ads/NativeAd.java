// Ad SDK stand-in: no ad loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {

    public NativeAd(Context context, String placementId) {
    }

    /**
     * The listener is ignored, so onAdLoaded never fires, unlike the real SDK.
     */
    public void setAdListener(NativeAdListener listener) {
    }

    public void loadAd() {
    }
}
