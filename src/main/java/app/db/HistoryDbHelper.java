package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The countdowns that have passed, in historyTable; HomeFragment copies them in on resume.
 */
public class HistoryDbHelper extends SQLiteOpenHelper {

    public HistoryDbHelper(Context context) {
        // A separate file from countdown.db, with the same five-column schema under another table
        // name.
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE historyTable (ID INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, color TEXT, future_date TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every row in insertion order, read as CountdownDbHelper reads its own.
     */
    public ArrayList<EventData> getAll() {
        // readAll closes the database it is given, so each call opens it again.
        return CountdownDbHelper.readAll(getReadableDatabase(), "historyTable");
    }
}
