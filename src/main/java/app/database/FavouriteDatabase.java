/*
 * SQLite helper for favourites.db at schema version 1. onCreate builds the table the first time
 * the file is opened. open() stores a writable handle in the static database field, where other
 * classes can query it.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The saved favourites: table dbfavourites (fav_id, favourite, pos). */
public class FavouriteDatabase extends SQLiteOpenHelper {
    public static SQLiteDatabase database;

    public FavouriteDatabase(Context context) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table dbfavourites (fav_id integer primary key autoincrement, favourite text, pos integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }
}
