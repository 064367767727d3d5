/*
 * Dismisses the activity's alertDialog on click, without touching historyItems or the database.
 */
package app.ads.hub;

import android.view.View;

import com.alvolor.different.languages.camera.translators.activities.HistoryActivity_Hub;

public class HistoryDismissClickListener implements View.OnClickListener {
    public final HistoryActivity_Hub activity;

    @Override
    public void onClick(View view) {
        activity.alertDialog.dismiss();
    }

    public HistoryDismissClickListener(HistoryActivity_Hub activity){
        this.activity = activity;
    }
}
