// Stand-in for the Google Mobile Ads VideoController: the stand-in ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    public VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks lifecycleCallbacks) {
        callbacks = lifecycleCallbacks;
    }

    public static abstract class VideoLifecycleCallbacks {
        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}
