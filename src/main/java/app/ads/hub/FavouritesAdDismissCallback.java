package app.ads.hub;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Registered by FavouritesNativeAdBinder. onVideoEnd() does nothing, so the activity is left untouched.
 */
public class FavouritesAdDismissCallback extends VideoController.VideoLifecycleCallbacks {
    public final FavouritesActivity_Hub activity;

    @Override
    public void onVideoEnd() {
    }

    public FavouritesAdDismissCallback(FavouritesActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
