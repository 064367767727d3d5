// Stand-in for the Google Mobile Ads AdSize.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is fixed at 50, unlike the SDK's adaptive size, whose height depends on the
        // device.
        return new AdSize(width, 50);
    }
}
