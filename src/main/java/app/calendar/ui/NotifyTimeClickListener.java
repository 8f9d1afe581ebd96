/*
 * Opens a 24-hour time picker preset to the current clock time. The chosen time goes to
 * NotifyTimeSetListener, which reaches the settings fragment through this listener's fragment
 * field.
 */
package app.calendar.ui;

import android.app.TimePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class NotifyTimeClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public NotifyTimeClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // The preset comes from the device clock, not from the stored notify time.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);

        // The last argument true selects the 24-hour view.
        TimePickerDialog mTimePicker = new TimePickerDialog(this.fragment.getActivity(), new NotifyTimeSetListener(this), hour, minute, true);
        mTimePicker.setTitle("Select Time");

        mTimePicker.show();
    }
}
