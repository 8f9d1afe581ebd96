/*
 * SQLite store for the countdowns still to come. Its one table, futureTable, is created when the
 * database is first opened. getAll reads every row through readAll, which HistoryDbHelper also
 * uses for its own table, and deleteById removes one row by ID. Both methods close the database
 * when they finish, so each call opens it again.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The countdowns still to come, in futureTable; NewCountdownActivity inserts the rows.
 */
public class CountdownDbHelper extends SQLiteOpenHelper {

    public CountdownDbHelper(Context context) {
        super(context, "countdown.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, SQLite does not reuse the ID of a deleted row for a new one.
        db.execSQL("CREATE TABLE futureTable (ID INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, color TEXT, future_date TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row in insertion order, with future_date in both futureDate and date.
     */
    public ArrayList<EventData> getAll() {
        return readAll(getReadableDatabase(), "futureTable");
    }

    public void deleteById(String id) {
        SQLiteDatabase db = getWritableDatabase();
        // The ID is bound as a selection argument; an ID that matches no row deletes nothing.
        db.delete("futureTable", "ID = ?", new String[]{id});
        db.close();
    }

    static ArrayList<EventData> readAll(SQLiteDatabase db, String table) {
        ArrayList<EventData> items = new ArrayList<>();
        // Null columns and filters return every column of every row; ordering by ID lists the rows
        // oldest first.
        Cursor cursor = db.query(table, null, null, null, null, null, "ID");
        while (cursor.moveToNext()) {
            EventData event = new EventData();
            event.id = cursor.getInt(cursor.getColumnIndexOrThrow("ID"));
            event.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
            event.color = cursor.getString(cursor.getColumnIndexOrThrow("color"));
            event.futureDate = cursor.getString(cursor.getColumnIndexOrThrow("future_date"));
            // date copies futureDate, so both fields carry the same stored text.
            event.date = event.futureDate;
            event.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
            items.add(event);
        }
        cursor.close();
        // Closes the database it was given, so the caller must not use that handle after this
        // returns.
        db.close();
        return items;
    }
}
