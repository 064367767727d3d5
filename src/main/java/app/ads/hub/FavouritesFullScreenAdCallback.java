package app.ads.hub;

import com.google.android.gms.ads.VideoController;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Registered by FavouritesPlaceholderAdBinder. onVideoEnd() has no body, so this callback changes nothing
 * in the activity.
 */
public class FavouritesFullScreenAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final FavouritesActivity_Hub activity;

    @Override
    public void onVideoEnd() {
    }

    public FavouritesFullScreenAdCallback(FavouritesActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
