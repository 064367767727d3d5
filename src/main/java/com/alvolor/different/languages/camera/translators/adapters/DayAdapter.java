/*
 * Reuses the month list's rows for week days. Only the row text changes: it comes from each
 * TextRecord's text instead of a KeyRecord's key.
 */
package com.alvolor.different.languages.camera.translators.adapters;

import android.content.Context;

import app.model.records.TextRecord;

import java.util.List;

/** The kids' list of week days, one name a row. */
public class DayAdapter extends MonthAdapter {
    public DayAdapter(Context context, List<TextRecord> days) {
        super(context, days);
    }

    @Override
    public String text(int position) {
        // The cast throws ClassCastException if the list holds anything but TextRecord items.
        return ((TextRecord) items.get(position)).text;
    }
}
