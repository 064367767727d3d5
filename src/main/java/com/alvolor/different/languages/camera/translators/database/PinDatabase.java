/*
 * Opens the HistoryDatabase helper under the name pindb and keeps the writable handle in the
 * static db, which PinAdapter uses for deletes.
 */
package com.alvolor.different.languages.camera.translators.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.HistoryDatabase;

/** The pinned translations: table pindb, with the columns of dbstoring. */
public class PinDatabase extends HistoryDatabase {
    /**
     * Static, so every instance and PinAdapter share one handle, and the latest open() call wins.
     */
    public static SQLiteDatabase db;

    public PinDatabase(Context context) {
        super(context, "pindb");
    }

    @Override
    public void open() {
        db = getWritableDatabase();
    }
}
