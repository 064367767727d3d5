// Stand-in for the Google Mobile Ads UnifiedNativeAd: its assets and the listener that receives it.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public abstract class UnifiedNativeAd {
    /** Releases the ad. */
    public abstract void destroy();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract VideoController getVideoController();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd);
    }
}
