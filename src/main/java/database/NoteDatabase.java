package database;

import android.content.Context;

import androidx.room.Room;

import db.AppDatabase;

/**
 * Holds the one Room database of the process; the note tasks reach the DAO through appDatabase.
 */
public class NoteDatabase {

    private static NoteDatabase instance;

    public final AppDatabase appDatabase;

    private NoteDatabase(Context context) {
        // No main-thread queries are allowed, so Room throws unless DAO calls run on a background
        // thread.
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "notes.db").build();
    }

    /**
     * The lock keeps two threads from building two databases.
     */
    public static synchronized NoteDatabase getDatabase(Context context) {
        if (instance == null) {
            // The application context keeps the singleton from holding an activity.
            instance = new NoteDatabase(context.getApplicationContext());
        }
        return instance;
    }
}
