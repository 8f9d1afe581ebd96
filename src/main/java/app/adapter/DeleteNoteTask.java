/*
 * Background task that removes one note from the database. On the main thread it then shows a
 * toast, asks the adapter to refresh and closes both the note dialog and the day detail dialog.
 */
package app.adapter;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

public final class DeleteNoteTask extends AsyncTask<Void, Void,Void> {

    public final NoteEntity note;
    public final Dialog dialog;

    public final Dialog loadingDialog;
    public final CalendarDayAdapter activity;

    public DeleteNoteTask(CalendarDayAdapter activity,NoteEntity note,  Dialog dialog, Dialog loadingDialog) {
        this.activity = activity;
        this.note = note;
        this.dialog = dialog;
        this.loadingDialog = loadingDialog;
    }

    @Override
    protected Void doInBackground(Void... voids) {


        // Perform database operation here using noteDao
        NoteDatabase db = NoteDatabase.getDatabase(activity.context);

        // Get DAO instance
        NoteDao noteDao = db.appDatabase.noteDao();
        // Runs on the AsyncTask worker thread; onPostExecute runs only after it returns.
        noteDao.delete(note);
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Handle UI update on the main thread
        // For example, dismiss dialog, refresh UI, etc.
        Toast.makeText(activity.context, "Note deleted", Toast.LENGTH_LONG).show();
        activity.refresh();
        // Both the note dialog and the day detail dialog close, which returns the user to the
        // calendar.
        dialog.dismiss();
        loadingDialog.dismiss();

    }

}
