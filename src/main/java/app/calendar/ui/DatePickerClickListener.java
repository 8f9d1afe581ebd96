/*
 * Opens a date picker preset to today. Once a date is chosen, it writes the date as yyyy-MM-dd
 * into the note dialog and starts LoadNoteTask to look up any note saved for that date, which sets
 * the dialog to save mode or edit mode.
 */
package app.calendar.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import app.binding.NoteEditBindingBase;
import app.model.CalendarDay;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {

    public final CalendarFragment fragment;
    public final NoteEditBindingBase holder;
    public final Dialog dialog;

    public DatePickerClickListener(CalendarFragment calendarFragment, NoteEditBindingBase noteEditBindingBase, Dialog dialog) {
        this.fragment = calendarFragment;
        this.holder = noteEditBindingBase;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The dialog starts on the device's current date, and its month argument is zero-based
        // like Calendar.MONTH.
        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.context, new DatePickerDialog.OnDateSetListener() {

            @Override // android.app.DatePickerDialog.OnDateSetListener
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                String str;

                // DatePicker months are zero-based.
                month++;
                // Month and day are padded to two digits so the text matches the yyyy-MM-dd form
                // used for fullDate; year 2024 with picked month 2 and day 5 gives 2024-03-05.
                if (month < 10) {
                    str = "0" + month;
                } else {
                    str = "" + month;
                }

                String str2;
                if (day < 10) {
                    str2 = "0" + day;
                } else {
                    str2 = "" + day;
                }

                DatePickerClickListener listener = DatePickerClickListener.this;
                listener.holder.tvSelectDate.setText(year + "-" + str + "-" + str2);

                CalendarDay calendarDay = new CalendarDay();
                // The lookup date is read back from the field just set, so it equals the formatted
                // string.
                calendarDay.fullDate = listener.holder.tvSelectDate.getText().toString();

                CalendarFragment fragment = listener.fragment;
                NoteEditBindingBase holder = listener.holder;
                Dialog dialog = listener.dialog;

                // Each pick starts a new lookup, which rebinds the dialog's update and delete
                // buttons to that date's note.
                new LoadNoteTask(fragment, calendarDay, holder, dialog).execute();
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }
}
