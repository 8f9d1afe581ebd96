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

    public final String icon;
    public final Dialog addDialog;
    public final String fullDate;
    public final Dialog loadingDialog;
    public final String text;
    public final NoteEntity note;
    public final CalendarDayAdapter activity;

    public EditNoteTask(CalendarDayAdapter activity, String text,NoteEntity note, String icon, String fullDate, Dialog addDialog, Dialog loadingDialog) {
        this.activity = activity;
        this.text =text;
        this.note = note;
        this.icon = icon;
        this.fullDate = fullDate;
        this.addDialog = addDialog;

        this.loadingDialog = loadingDialog;
    }
    @Override
    protected Void doInBackground(Void... voids) {
        // A fresh entity is written with the old note's id, so update targets the existing row.
        NoteEntity note = new NoteEntity();
        // The text goes into title, the icon name into icon, and the date into content.
        note.title = text;
        note.id = this.note.id;
        note.icon = icon;
        note.content = fullDate;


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
