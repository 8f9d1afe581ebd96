package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import db.AppDatabase;
import db.DatabaseClient;
import db.Note;
import db.NoteDao_Impl;
import db.NoteDeletionAdapter;

import x0.i_2;

/**
 * Removes the given note in a transaction, then refreshes the month view and closes the dialog.
 */
public final class DeleteNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarFragment fragment;
    public final Note note;
    public final Dialog dialog;

    public DeleteNoteTask(Dialog dialog, CalendarFragment fragment, Note note) {
        this.fragment = fragment;
        this.note = note;
        this.dialog = dialog;
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] voidArr) {

        AppDatabase companion = DatabaseClient.getInstance(fragment.context).appDatabase;
        NoteDao_Impl noteDao = (NoteDao_Impl) companion.noteDao();
        Note note = this.note;
        i_2 __db = noteDao.__db;
        __db.c();

        try {
            NoteDeletionAdapter ei = noteDao.__deletionAdapterOfNote;
            // The statement is released even if binding or execution throws. A throw skips i(), so
            // the delete is not committed.
            b1.e_2 statement = ei.a();
            try {
                ei.d(statement, note);
                statement.l();
            } finally {
                ei.c(statement);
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

        Toast.makeText(fragment.context, "Note deleted", 1).show();
        fragment.monthAdapter.f();
        dialog.dismiss();
    }
}
