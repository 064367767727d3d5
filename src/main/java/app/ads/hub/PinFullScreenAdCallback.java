package app.ads.hub;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

/**
 * Registered by PinNativeAdBinder. onVideoEnd() has no body, so the activity is left untouched.
 */
public class PinFullScreenAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final PinActivity_hub activity;

    @Override
    public void onVideoEnd() {
    }

    public PinFullScreenAdCallback(PinActivity_hub activity){
        super();
        this.activity = activity;
    }
}
