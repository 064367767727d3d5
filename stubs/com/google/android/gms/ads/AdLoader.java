// Stand-in for the Google Mobile Ads AdLoader: each loaded request hands the builder's native-ad
// listener one plain ad on the main loop.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.LoadedUnifiedNativeAd;

public class AdLoader {
    public final AdLoaderBuilder builder;

    public AdLoader(Context context, AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (builder.listener != null) {
                    // The request is ignored and loading never fails, whereas the SDK's loader can
                    // report onAdFailedToLoad.
                    builder.listener.listener.onUnifiedNativeAdLoaded(new LoadedUnifiedNativeAd("Sponsored"));
                }
            }
        });
    }
}
