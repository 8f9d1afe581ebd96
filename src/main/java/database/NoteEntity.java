package database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One note of a day: its text as title, a drawable name as icon, and the day's fullDate as content.
 */
@Entity(tableName = "notes")
public class NoteEntity {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String title;
    public String icon;
    /**
     * The day's date, for example "2024-11-02", which getNote matches exactly.
     */
    public String content;
}
