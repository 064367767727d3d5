package app.ads.hub;

import b.d.b.b.a.b_2;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Ignores every error code i. A failed load leaves dialogAdContainer as it was.
 */
public class FavouritesAdErrorListener extends b_2 {
    public final FavouritesActivity_Hub activity;

    @Override
    public void a(int i) {
    }

    public FavouritesAdErrorListener(FavouritesActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
