package app.ads.hub;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Registered by FavouritesPlaceholderAdBinder. a() has no body, so this callback changes nothing
 * in the activity.
 */
public class FavouritesFullScreenAdCallback extends o.a_2 {
    public final FavouritesActivity_Hub activity;

    @Override
    public void a() {
    }

    public FavouritesFullScreenAdCallback(FavouritesActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
