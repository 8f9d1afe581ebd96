/*
 * Looks up the note stored for one fullDate off the main thread, then switches the note dialog to
 * match. With a note, it fills in the text, preselects the note's icon and shows the delete area
 * instead of the save button; without one, it shows save and hides delete. It then binds the
 * update and delete buttons to listeners that carry this task and the note found.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

import app.binding.NoteEditBindingBase;
import db.AppDatabase;
import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;
import app.model.CalendarDay;

public final class LoadNoteTask extends AsyncTask<Void, Void, NoteEntity> {

    public final CalendarFragment fragment;
    public final Dialog dialog;
    /**
     * Carries only the yyyy-MM-dd date to look up.
     */
    public final CalendarDay request;
    public final NoteEditBindingBase holder;

    public LoadNoteTask(CalendarFragment calendarFragment, CalendarDay dayClass, NoteEditBindingBase noteEditBindingBase, Dialog dialog) {
        this.fragment = calendarFragment;
        this.request = dayClass;
        this.holder = noteEditBindingBase;
        this.dialog = dialog;
    }

    @Override // android.os.AsyncTask
    public NoteEntity doInBackground(Void[] voidArr) {
        AppDatabase database = NoteDatabase.getDatabase(fragment.context).appDatabase;
        CalendarDay dayClass = request;

        NoteDao dayDao = database.noteDao();
        String date = dayClass.fullDate;

        return dayDao.getNote(date);
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(NoteEntity noteEntry) {
        NoteEntity noteEntry2 = noteEntry;
        super.onPostExecute(noteEntry2);
        NoteEditBindingBase holder = this.holder;
        if (noteEntry2 != null) {
            holder.edtHint.setText(noteEntry2.title);
            holder.llDelete.setVisibility(View.VISIBLE);
            holder.btnSave.setVisibility(View.GONE);
        } else {
            holder.llDelete.setVisibility(View.GONE);
            holder.btnSave.setVisibility(View.VISIBLE);
        }

        // When there is no note, the fragment's icon selection is left unchanged.
        if (noteEntry2 != null) {
            fragment.iconAdapter.selected = noteEntry2.icon;
        }

        // The buttons are rebound on every lookup, so they act on the latest date's note; when no
        // note was found they carry null.
        holder.btnUpdate.setOnClickListener(new EditNoteClickListener(this, noteEntry2));
        holder.btnDelete.setOnClickListener(new DeleteNoteClickListener(this, noteEntry2));
    }
}
