// Stand-in for the Google Mobile Ads MobileAds initialiser; nothing to start.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class MobileAdsInitializer {
    public static final MobileAdsInitializer INSTANCE = new MobileAdsInitializer();

    public static MobileAdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String appId, Object settings) {
    }
}
