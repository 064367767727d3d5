// Stand-in for the Google Mobile Ads VideoOptions and its builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        public boolean startMuted;

        public VideoOptions build() {
            return new VideoOptions(startMuted);
        }
    }
}
