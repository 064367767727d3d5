// Stand-in for the Google Mobile Ads NativeAdOptions and its builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public final VideoOptions videoOptions;

    public NativeAdOptions(VideoOptions videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        public VideoOptions videoOptions;

        public NativeAdOptions build() {
            return new NativeAdOptions(videoOptions);
        }
    }
}
