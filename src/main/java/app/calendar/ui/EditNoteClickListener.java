/*
 * LoadNoteTask binds this to the update button. A tap collects the typed text, the date of that
 * lookup and the icon currently selected in the fragment's IconAdapter, then starts UpdateNoteTask
 * for the note that was found.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.view.View;

import database.NoteEntity;

public final class EditNoteClickListener implements View.OnClickListener {

    public final LoadNoteTask loadTask;
    public final NoteEntity note;

    public EditNoteClickListener(LoadNoteTask loadNoteTask, NoteEntity note) {
        this.loadTask = loadNoteTask;
        this.note = note;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        LoadNoteTask task = loadTask;
        CalendarFragment fragment = task.fragment;
        Dialog dialog = task.dialog;

        NoteEntity note = this.note;
        String title = task.holder.edtHint.getText().toString();
        // The date comes from the lookup request, not from the date field's current text.
        String date = task.request.fullDate;
        String icon = fragment.iconAdapter.selected;

        new UpdateNoteTask(dialog, fragment, note, title, icon, date).execute();
    }
}
