/*
 * Validates the note dialog before saving. A date, an icon and note text must all be present; they
 * are checked in that order, and the first one missing is reported with a short toast. When all
 * three are present, it starts SaveNoteTask and shows no toast here.
 */
package app.calendar.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.NoteEditBindingBase;

public final class SaveNoteClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;
    public final NoteEditBindingBase holder;
    public final Dialog dialog;

    public SaveNoteClickListener(CalendarFragment calendarFragment, NoteEditBindingBase noteEditBindingBase, Dialog dialog) {
        this.fragment = calendarFragment;
        this.holder = noteEditBindingBase;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        CalendarFragment fragment = this.fragment;
        NoteEditBindingBase holder = this.holder;

        Context context;
        String message;
        // The order decides the message: with a date but no icon, the icon prompt shows even when
        // the text is also empty.
        if (TextUtils.isEmpty(holder.tvSelectDate.getText().toString())) {

            context = fragment.context;
            message = "Please select date";
        } else if (fragment.iconAdapter.selected.equalsIgnoreCase("")) {

            context = fragment.context;
            message = "Please select icon";
        } else if (!TextUtils.isEmpty(holder.edtHint.getText().toString())) {

            Dialog dialog = this.dialog;
            String title = holder.edtHint.getText().toString();
            String date = holder.tvSelectDate.getText().toString();
            String icon = fragment.iconAdapter.selected;

            // Returning here skips the toast below.
            new SaveNoteTask(dialog, fragment, title, icon, date).execute();
            return;
        } else {

            context = fragment.context;
            message = "Please enter note";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
