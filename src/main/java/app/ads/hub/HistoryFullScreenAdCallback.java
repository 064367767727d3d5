package app.ads.hub;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

/**
 * Registered by HistoryNativeAdBinder. onVideoEnd() has no body, so the activity is left untouched.
 */
public class HistoryFullScreenAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final HistoryActivity_Hub activity;

    @Override
    public void onVideoEnd() {
    }

    public HistoryFullScreenAdCallback(HistoryActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
