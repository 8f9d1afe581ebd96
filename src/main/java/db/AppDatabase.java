package db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import database.NoteDao;
import database.NoteEntity;

/**
 * The Room database that holds the notes table.
 */
@Database(entities = {NoteEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Room generates the implementation; NoteDatabase reaches the notes DAO through this.
    public abstract NoteDao noteDao();
}
