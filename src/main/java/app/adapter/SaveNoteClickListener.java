/*
 * Save button handler for the add note dialog. It checks that the note text is not empty and that
 * an icon is chosen, showing a short toast for the first one missing. Only when both are present
 * does it start SaveNoteTask with the text, the selected icon name and the day's date.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.NoteEditBindingBase;

public final class SaveNoteClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AddNoteDialogListener listener;
    public final NoteEditBindingBase binding;
    public final IconAdapter adapter;

    public SaveNoteClickListener(Dialog dialog, AddNoteDialogListener listener, IconAdapter adapter, NoteEditBindingBase binding) {
        this.dialog = dialog;
        this.listener = listener;
        this.adapter = adapter;
        this.binding = binding;
    }

    public void onClick(View view) {
        // toString takes the text as it is at click time, and that value is what gets checked.
        CharSequence noteText = (CharSequence) this.binding.edtHint.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(noteText);
        if (isEmpty) {
            Context context = this.listener.itemHolder.activity.context;
            Toast.makeText(context, "Please " +
                    "enter note", Toast.LENGTH_SHORT).show();
        } else {
            // A blank selected name means no icon was picked in the list.
            isEmpty = adapter.selected.equalsIgnoreCase("");
            if (isEmpty) {
                Context context = this.listener.itemHolder.activity.context;
                Toast.makeText(context, "Please select icon", Toast.LENGTH_SHORT).show();
            } else {
                CalendarDayAdapter activity = this.listener.itemHolder.activity;
                Dialog dialog = this.dialog;
                // The day detail dialog, which the task closes together with this one.
                Dialog loadingDialog = this.listener.itemHolder.dialog;
                String text = this.binding.edtHint.getText().toString();
                String fullDate = this.listener.itemHolder.item.fullDate;
                String selected = this.adapter.selected;

                // Save the note in a background task
                SaveNoteTask saveNoteTask = new SaveNoteTask(activity,text,selected,fullDate,dialog,loadingDialog);
                saveNoteTask.execute();

            }
        }
    }
}
