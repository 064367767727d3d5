/*
 * Empties the history screen when the clear dialog's confirm button is clicked. It hides
 * recyclerView and shows emptyText, clears historyItems, deletes every dbstoring row, refreshes
 * historyAdapter and dismisses alertDialog.
 */
package app.ads.hub;

import android.view.View;

import app.database.HistoryDatabase;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

public class HistoryClearClickListener implements View.OnClickListener {
    public final HistoryActivity_Hub activity;

    @Override
    public void onClick(View view) {
        // If a step throws, the later steps, alertDialog's dismissal among them, do not run.
        try {
            activity.recyclerView.setVisibility(View.GONE);
            activity.emptyText.setVisibility(View.VISIBLE);
            // Skipped when the list is null or already empty.
            if (activity.historyItems != null && activity.historyItems.size() > 0) {
                activity.historyItems.clear();
            }
            // Rows are deleted only when historyDatabase is set. The SQL runs on the static
            // HistoryDatabase.database.
            if (activity.historyDatabase != null) {
                HistoryDatabase.database.execSQL("delete from dbstoring;");
            }
            // Notified after clearing, so the adapter redraws with zero rows.
            if (activity.historyAdapter != null) {
                activity.historyAdapter.notifyDataSetChanged();
            }
            activity.alertDialog.dismiss();
        } catch (Exception e) {
        }
    }

    public HistoryClearClickListener(HistoryActivity_Hub activity){
        this.activity = activity;
    }
}
