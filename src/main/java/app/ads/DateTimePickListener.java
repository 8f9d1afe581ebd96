/*
 * Click handler for a date and time dialog. It reads the two pickers held in the dialog's view,
 * stores the formatted moment in the countdown activity's selectedDate, confirms it with a toast
 * and dismisses the dialog.
 */
package app.ads;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;
import com.galdavio.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Listener for date and time picker in countdown activity.
 */
public final class DateTimePickListener implements View.OnClickListener {

    public final NewCountdownActivity activity;
    public final View view;
    public final SimpleDateFormat dateFormat;
    public final AlertDialog alertDialog;

    public DateTimePickListener(NewCountdownActivity activity, View view, SimpleDateFormat dateFormat, AlertDialog alertDialog) {
        this.activity = activity;
        this.view = view;
        this.dateFormat = dateFormat;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view2) {
        // The pickers are found in the stored dialog view, not in the clicked view2.
        View view = this.view;
        DatePicker datePicker = view.findViewById(R.id.date_picker);
        TimePicker timePicker = view.findViewById(R.id.time_picker);
        // DatePicker months are 0-based, as is GregorianCalendar's month argument, so the value
        // passes through unchanged (4 means May in both); seconds are left at 0.
        Calendar calendar = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(),  datePicker.getDayOfMonth(),  timePicker.getCurrentHour().intValue(), timePicker.getCurrentMinute().intValue());
        // The text pattern comes entirely from the caller's dateFormat.
        activity.selectedDate = dateFormat.format(calendar.getTime());
        Toast.makeText(activity, "Selected date: " + activity.selectedDate, Toast.LENGTH_SHORT).show();
        alertDialog.dismiss();
    }
}
