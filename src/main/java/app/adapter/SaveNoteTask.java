/*
 * Background insert of a new note built from the dialog input. On the main thread it then shows a
 * toast, refreshes the adapter and closes both the add dialog and the day detail dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

public final class SaveNoteTask extends AsyncTask<Void, Void,Void> {

    public final String title;
    public final Dialog dialog;
    public final String icon;
    public final String content;

    public final Dialog loadingDialog;
    public final CalendarDayAdapter activity;

    public SaveNoteTask(CalendarDayAdapter activity, String title, String icon, String content, Dialog dialog, Dialog loadingDialog) {
        this.activity = activity;
        this.title = title;
        this.icon = icon;
        this.content = content;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // content receives the date string, the same value later passed to getNote when the day's
        // note is looked up.
        NoteEntity note = new NoteEntity();
        note.title = title;
        note.icon = icon;
        note.content = content;


        // Perform database operation here using noteDao
        NoteDatabase db = NoteDatabase.getDatabase(activity.context);

        // Get DAO instance
        NoteDao noteDao = db.appDatabase.noteDao();
        noteDao.insert(note);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Handle UI update on the main thread
        // For example, dismiss dialog, refresh UI, etc.
        Toast.makeText(activity.context, "Note saved", Toast.LENGTH_LONG).show();
        activity.refresh();
        // dialog is the add note dialog and loadingDialog is the day detail dialog. Both close
        // only after the insert has finished.
        dialog.dismiss();
        loadingDialog.dismiss();

    }

}
