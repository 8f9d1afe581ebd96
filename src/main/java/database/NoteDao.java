package database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Room access to the notes; a day's note is found by its date, which is stored as content.
 */
@Dao
public interface NoteDao {

    /**
     * The date must equal content exactly, for example "2024-11-02". If two notes share a date,
     * only one comes back. With no match, Room returns null.
     */
    @Query("SELECT * FROM notes WHERE content = :date LIMIT 1")
    NoteEntity getNote(String date);

    @Insert
    void insert(NoteEntity note);

    @Update
    void update(NoteEntity note);

    @Delete
    void delete(NoteEntity note);
}
