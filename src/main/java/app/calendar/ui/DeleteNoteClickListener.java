/*
 * LoadNoteTask binds this to the dialog's delete button. A tap deletes, in the background, the
 * note that lookup found, using the lookup's fragment and dialog.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.view.View;

import database.NoteEntity;
import app.model.CalendarResponse;

public final class DeleteNoteClickListener implements View.OnClickListener {

    public final NoteEntity note;
    public final LoadNoteTask loadTask;

    public DeleteNoteClickListener(LoadNoteTask loadNoteTask, NoteEntity note) {
        this.loadTask = loadNoteTask;
        this.note = note;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        LoadNoteTask task = loadTask;
        CalendarFragment fragment = task.fragment;
        Dialog dialog = task.dialog;
        CalendarResponse response = CalendarFragment.response;

        NoteEntity note = this.note;
        // When it finishes, DeleteNoteTask shows a toast, redraws the month pages and closes the
        // dialog.
        DeleteNoteTask deleteTask = new DeleteNoteTask(dialog, fragment, note);
        deleteTask.execute(new Void[0]);
    }
}
