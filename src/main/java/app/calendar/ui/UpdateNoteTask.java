/*
 * Writes an edited note back off the main thread. Then, on the main thread, it shows a toast,
 * redraws the month pages and closes the dialog.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.widget.Toast;

import db.AppDatabase;
import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

public final class UpdateNoteTask extends AsyncTask<Void, Void, Void> {

    public final CalendarFragment fragment;
    public final String title;
    public final NoteEntity note;
    public final String iconName;
    public final String date;
    public final Dialog dialog;

    public UpdateNoteTask(Dialog dialog, CalendarFragment fragment, NoteEntity note, String title, String iconName, String date) {
        this.fragment = fragment;
        this.title = title;
        this.note = note;
        this.iconName = iconName;
        this.date = date;
        this.dialog = dialog;
    }

    @Override // android.os.AsyncTask
    public Void doInBackground(Void[] voidArr) {

        // Sends a fresh entity rather than the loaded one. It takes only the id from the loaded
        // note, so the update targets that row, while its title, icon and date come from the
        // dialog; the loaded note's other fields are not copied.
        NoteEntity note = new NoteEntity();
        note.title = title;
        note.id = this.note.id;
        note.icon = iconName;
        // date is the lookup's date, so an edited note stays on the same day.
        note.content = date;

        AppDatabase companion = NoteDatabase.getDatabase(fragment.context).appDatabase;
        NoteDao noteDao = companion.noteDao();
        // Room runs the update in its own transaction.
        noteDao.update(note);
        return null;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        Toast.makeText(fragment.context, "Note updated", Toast.LENGTH_LONG).show();
        fragment.monthAdapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
