package app.adapter;

import android.view.View;

/**
 * Closes the day detail dialog that the given task filled and showed.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final NoteDetailTask task;

    public DeleteClickListener(NoteDetailTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        task.dialog.dismiss();
    }
}
