/*
 * Deletes one note from the note database off the main thread. Then, on the main thread, it shows
 * a toast, redraws the fragment's month pages and closes the note dialog.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import db.AppDatabase;
import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

public final class DeleteNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarFragment fragment;
    public final NoteEntity note;
    public final Dialog dialog;

    public DeleteNoteTask(Dialog dialog, CalendarFragment fragment, NoteEntity note) {
        this.fragment = fragment;
        this.note = note;
        this.dialog = dialog;
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] voidArr) {

        AppDatabase companion = NoteDatabase.getDatabase(fragment.context).appDatabase;
        NoteDao noteDao = companion.noteDao();
        NoteEntity note = this.note;
        // Room runs the delete in its own transaction.
        noteDao.delete(note);
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        Toast.makeText(fragment.context, "Note deleted", Toast.LENGTH_LONG).show();
        // Needs monthAdapter to be set, which populateCalendar does once day data has loaded.
        fragment.monthAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
