/*
 * Closes the activity's deleteDialog when clicked, leaving favourites and the database untouched.
 */
package app.ads.hub;

import android.view.View;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

public class FavouritesDismissClickListener implements View.OnClickListener {
    public final FavouritesActivity_Hub activity;

    @Override
    public void onClick(View view) {
        activity.deleteDialog.dismiss();
    }

    public FavouritesDismissClickListener(FavouritesActivity_Hub activity){
        this.activity = activity;
    }
}
