/*
 * Update button handler for the note dialog in edit mode. It reads the current text, the selected
 * icon name and the day's date, then starts EditNoteTask for the note the dialog was opened with.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import app.binding.NoteEditBindingBase;

public final class UpdateNoteClickListener implements View.OnClickListener {
    public final AddNoteDialogListener listener;
    public final Dialog dialog;
    public final NoteEditBindingBase binding;
    public final IconAdapter adapter;

    public UpdateNoteClickListener(Dialog dialog, AddNoteDialogListener listener, IconAdapter adapter, NoteEditBindingBase binding) {
        this.listener = listener;
        this.dialog = dialog;
        this.binding = binding;
        this.adapter = adapter;
    }

    public void onClick(View it) {
        CalendarDayAdapter activity = this.listener.itemHolder.activity;
        Dialog dialog = this.dialog;
        Dialog loadingDialog = this.listener.itemHolder.dialog;
        String text = this.binding.edtHint.getText().toString();
        String fullDate = this.listener.itemHolder.item.fullDate;
        // Read at click time, so it holds any icon picked after the dialog opened, or else the
        // preselected stored icon.
        String selected = this.adapter.selected;

        // Update the note in a background task
        EditNoteTask editNoteTask = new
                EditNoteTask(activity, text, listener.note,
                selected, fullDate, dialog, loadingDialog);
        editNoteTask.execute();

    }
}
