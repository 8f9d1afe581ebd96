package app.adapter;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

/**
 * Replaces an existing note in the database, keeping its id, then reports and closes both dialogs.
 */
public final class EditNoteTask extends AsyncTask<Void, Void,Void> {

    public final String title;
    public final Dialog addDialog;
    public final String icon;
    public final Dialog loadingDialog;
    public final String noteId;
    public final NoteEntity note;
    public final CalendarDayAdapter activity;

    /**
     * As called from UpdateNoteClickListener, noteId carries the note text, title the icon name
     * and icon the day's fullDate.
     */
    public EditNoteTask(CalendarDayAdapter activity, String noteI,NoteEntity note, String title, String icon, Dialog addDialog, Dialog loadingDialog) {
        this.activity = activity;
        this.noteId =noteI;
        this.note = note;
        this.title = title;
        this.icon = icon;
        this.addDialog = addDialog;

        this.loadingDialog = loadingDialog;
    }
    @Override
    protected Void doInBackground(Void... voids) {
        // A fresh entity is written with the old note's id, so update targets the existing row.
        NoteEntity note = new NoteEntity();
        // Field names are shifted: the text goes into title, the icon name into icon, and the date
        // into content.
        note.title = noteId;
        note.id = this.note.id;
        note.icon = title;
        note.content = icon;


        // Perform database operation here using noteDao
        NoteDatabase db = NoteDatabase.getDatabase(activity.context);

        // Get DAO instance
        NoteDao noteDao = db.appDatabase.noteDao();
        noteDao.update(note);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Handle UI update on the main thread
        // For example, dismiss dialog, refresh UI, etc.
        Toast.makeText(activity.context, "Note updated", Toast.LENGTH_LONG).show();
        activity.refresh();
        addDialog.dismiss();
        loadingDialog.dismiss();

    }

}
