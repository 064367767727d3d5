/*
 * Tells the Favourites ad loader to do nothing when a native ad fails to load, so whatever
 * fl_adplaceholder already shows stays on screen.
 */
package app.ads.hub;

import com.google.android.gms.ads.AdListener;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

/**
 * Ignores every error code. A failed load leaves fl_adplaceholder unchanged.
 */
public class FavouritesAdFailedListener extends AdListener {
    public final FavouritesActivity_Hub activity;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    public FavouritesAdFailedListener(FavouritesActivity_Hub activity){
        super();
        this.activity = activity;
    }
}
