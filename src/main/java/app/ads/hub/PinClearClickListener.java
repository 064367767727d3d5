/*
 * Empties the pin screen when the dialog's confirm button is clicked. It hides historyRecycler and
 * shows emptyText, clears historyItems, deletes every pindb row, refreshes historyAdapter and
 * dismisses dialog.
 */
package app.ads.hub;

import android.view.View;

import com.alvolor.different.languages.camera.translators.database.PinDatabase;

import com.alvolor.different.languages.camera.translators.activities.PinActivity_hub;

public class PinClearClickListener implements View.OnClickListener {
    public final PinActivity_hub activity;

    @Override
    public void onClick(View view) {
        // An exception at any step skips the steps after it, including dismissing dialog.
        try {
            activity.historyRecycler.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.VISIBLE);
            // A null or empty list is not touched.
            if (activity.historyItems != null && activity.historyItems.size() > 0) {
                activity.historyItems.clear();
            }
            // Rows are deleted only when historyDb is set. The SQL runs on the static
            // PinDatabase.db.
            if (activity.historyDb != null) {
                PinDatabase.db.execSQL("delete from pindb;");
            }
            // Notified after clearing, so the adapter shows no rows.
            if (activity.historyAdapter != null) {
                activity.historyAdapter.notifyDataSetChanged();
            }
            activity.dialog.dismiss();
        } catch (Exception e) {
        }
    }

    public PinClearClickListener(PinActivity_hub activity){
        this.activity = activity;
    }
}
