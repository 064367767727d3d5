/*
 * Keeps HistoryAdapter's row behaviour for pinned translations. It clears pinnable so rows offer
 * no pinning, and it sends deletes to the pindb table.
 */
package com.alvolor.different.languages.camera.translators.adapters;

import android.content.Context;

import app.model.records.HistoryItem;
import app.translate.history.HistoryAdapter;

import com.alvolor.different.languages.camera.translators.database.PinDatabase;

import java.util.ArrayList;

/** The pinned rows: the history rows' actions, where delete removes the pin and nothing pins again. */
public class PinAdapter extends HistoryAdapter {
    public PinAdapter(Context context, ArrayList<HistoryItem> items) {
        super(context, items);
        pinnable = false;
    }

    @Override
    public void delete(HistoryItem item) {
        // Uses the static PinDatabase.db, so PinDatabase.open() must have run first. Removes the
        // rows whose id column equals item.id.
        PinDatabase.db.delete("pindb", "id=?", new String[]{String.valueOf(item.id)});
    }
}
