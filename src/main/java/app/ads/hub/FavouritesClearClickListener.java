/*
 * Empties the favourites screen when the delete dialog's confirm button is clicked. It hides the
 * list and shows the empty view, clears the in-memory favourites, deletes every dbfavourites row,
 * refreshes the adapter and closes deleteDialog.
 */
package app.ads.hub;

import android.view.View;

import app.database.FavouriteDatabase;

import com.alvolor.different.languages.camera.translators.activities.FavouritesActivity_Hub;

public class FavouritesClearClickListener implements View.OnClickListener {
    public final FavouritesActivity_Hub activity;

    @Override
    public void onClick(View view) {
        // If any step throws, the steps after it are skipped, including dismissing deleteDialog.
        try {
            activity.favouritesRecycler.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            // A null or already empty list is left alone.
            if (activity.favourites != null && activity.favourites.size() > 0) {
                activity.favourites.clear();
            }
            // Rows are deleted only when favouritesDb is set. The SQL itself runs on the static
            // FavouriteDatabase.database.
            if (activity.favouritesDb != null) {
                FavouriteDatabase.database.execSQL("delete from dbfavourites;");
            }
            if (activity.favouritesAdapter != null) {
                // Runs after the list is cleared, so the adapter redraws with no rows.
                activity.favouritesAdapter.notifyDataSetChanged();
            }
            activity.deleteDialog.dismiss();
        } catch (Exception e) {
        }
    }

    public FavouritesClearClickListener(FavouritesActivity_Hub activity){
        this.activity = activity;
    }
}
