package app.adapter;

import android.view.View;

/**
 * Closes the day detail dialog that the given task filled and showed.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final NoteDetailTask task;

    public CloseDialogClickListener(NoteDetailTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // Reads task.dialog at click time, so the task must have created the dialog before the
        // button can be tapped.
        task.dialog.dismiss();
    }
}
