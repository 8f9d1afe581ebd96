/*
 * Inserts a new note, built from the dialog's text, icon name and date, off the main thread. Then,
 * on the main thread, it shows a toast, redraws the month pages and closes the dialog.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import db.AppDatabase;
import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

public final class SaveNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarFragment fragment;
    public final String title;
    public final String iconName;
    public final String date;
    public final Dialog dialog;

    public SaveNoteTask(Dialog dialog, CalendarFragment fragment, String title, String iconName, String date) {
        this.fragment = fragment;
        this.title = title;
        this.iconName = iconName;
        this.date = date;
        this.dialog = dialog;
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] voidArr) {

        NoteEntity note = new NoteEntity();
        note.title = title;
        note.icon = iconName;
        // The date is stored in content; LoadNoteTask later passes the same yyyy-MM-dd string to
        // getNote.
        note.content = date;

        AppDatabase companion = NoteDatabase.getDatabase(fragment.context).appDatabase;
        NoteDao noteDao = companion.noteDao();
        // Room runs the insert in its own transaction, so a throwing insert rolls back.
        noteDao.insert(note);
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        Toast.makeText(fragment.context, "Note saved", Toast.LENGTH_LONG).show();
        fragment.monthAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
