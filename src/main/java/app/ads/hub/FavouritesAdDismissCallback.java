package app.ads.hub;

import b.d.b.b.a.o;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Registered by FavouritesNativeAdBinder. a() does nothing, so the activity is left untouched.
 */
public class FavouritesAdDismissCallback extends o.a_2 {
    public final FavouritesActivity_Hub activity;

    @Override
    public void a() {
    }

    public FavouritesAdDismissCallback(FavouritesActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
