// Stand-in for the Google Mobile Ads wrapper of a native-ad listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class UnifiedNativeAdListenerWrapper {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public UnifiedNativeAdListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
