package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import db.AppDatabase;
import db.DatabaseClient;
import db.Note;
import db.NoteDao_Impl;
import db.NoteUpdateAdapter;

import x0.i_2;

/**
 * Replaces the stored note whose id matches, using the new title, icon and date.
 */
public final class UpdateNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarFragment fragment;
    public final String title;
    public final Note note;
    public final String iconName;
    public final String date;
    public final Dialog dialog;

    public UpdateNoteTask(Dialog dialog, CalendarFragment fragment, Note note, String title, String iconName, String date) {
        this.fragment = fragment;
        this.title = title;
        this.note = note;
        this.iconName = iconName;
        this.date = date;
        this.dialog = dialog;
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] voidArr) {

        Note note = new Note();
        note.title = title;
        // The id is copied from the loaded note. The update adapter matches the row by it.
        note.id = this.note.id;
        note.icon = iconName;
        note.date = date;

        AppDatabase companion = DatabaseClient.getInstance(fragment.context).appDatabase;
        NoteDao_Impl noteDao = (NoteDao_Impl) companion.noteDao();
        i_2 __db = noteDao.__db;
        // The statement is always released in the inner finally, and the transaction is always
        // ended in the outer one. It is only committed when both succeed.
        __db.c();
        try {
            NoteUpdateAdapter di = noteDao.__updateAdapterOfNote;
            b1.e_2 statement = di.a();
            try {
                di.d(statement, note);
                statement.l();
            } finally {
                di.c(statement);
            }
            __db.i();
            return null;
        } finally {
            __db.f();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        Toast.makeText(fragment.context, "Note updated", 1).show();
        fragment.monthAdapter.f();
        dialog.dismiss();
    }
}
