/*
 * SQLite helper for the translation history. The public constructor binds it to table dbstoring in
 * dbstoring.db. The protected constructor lets a subclass reuse the same schema and insert code
 * under its own table and file name. open() publishes a writable handle in the static field, while
 * insertHistory fetches its own writable database.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The translations made: table dbstoring, one row per translation. */
public class HistoryDatabase extends SQLiteOpenHelper {
    /**
     * This field is shared by every instance and every subclass, so whichever open() ran last owns
     * the handle.
     */
    public static SQLiteDatabase database;
    public final String table;

    public HistoryDatabase(Context context) {
        this(context, "dbstoring");
    }

    protected HistoryDatabase(Context context, String table) {
        // The database file is named after the table; for example, table dbstoring gives the file
        // dbstoring.db.
        super(context, table + ".db", null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + table + " (id integer primary key autoincrement, from_lang text, from_text text,"
                + " from_image_country integer, from_name_country text, from_code text, datetime_text text, to_lang text,"
                + " to_text text, to_image_country integer, to_name_country text, to_code text, position integer,"
                + " positionfrom integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    public long insertHistory(String fromLang, String fromText, int fromImage, String fromName, String fromCode,
                              String dateTime, String toLang, String toText, int toImage, String toName,
                              String toCode, int position, int positionFrom) {
        ContentValues values = new ContentValues();
        values.put("from_lang", fromLang);
        values.put("from_text", fromText);
        values.put("from_image_country", fromImage);
        values.put("from_name_country", fromName);
        values.put("from_code", fromCode);
        values.put("datetime_text", dateTime);
        values.put("to_lang", toLang);
        values.put("to_text", toText);
        values.put("to_image_country", toImage);
        values.put("to_name_country", toName);
        values.put("to_code", toCode);
        values.put("position", position);
        values.put("positionfrom", positionFrom);
        // Returns the new row id, which autoincrement assigns, or -1 when SQLite rejects the
        // insert.
        return getWritableDatabase().insert(table, null, values);
    }
}
