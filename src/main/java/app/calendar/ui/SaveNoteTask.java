package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import db.AppDatabase;
import db.DatabaseClient;
import db.Note;
import db.NoteDao_Impl;

import x0.i_2;

/**
 * Inserts a note in the background, then refreshes the month view and closes the dialog on the UI
 * thread.
 */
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

        Note note = new Note();
        note.title = title;
        note.icon = iconName;
        note.date = date;

        AppDatabase companion = DatabaseClient.getInstance(fragment.context).appDatabase;
        NoteDao_Impl noteDao = (NoteDao_Impl) companion.noteDao();
        i_2 __db = noteDao.__db;
        // The insert runs in a transaction that is ended in finally. It is only committed if i()
        // is reached, so a throwing insert rolls back.
        __db.c();
        try {
            noteDao.__insertionAdapterOfNote.e(note);
            __db.i();
            return null;
        } finally {
            __db.f();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // Refreshes the month view so it shows the new note.
        Toast.makeText(fragment.context, "Note saved", 1).show();
        fragment.monthAdapter.f();
        dialog.dismiss();
    }
}
