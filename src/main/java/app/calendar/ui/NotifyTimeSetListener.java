/*
 * Saves the picked time as the notify time, shows it in a toast and in the settings text, then
 * asks the scheduler to reschedule the reminder.
 */
package app.calendar.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import android.widget.Toast;

import com.galdavio.mexicocalendar.R;

public final class NotifyTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final NotifyTimeClickListener clickListener;

    public NotifyTimeSetListener(NotifyTimeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
        SettingsFragment fragment = this.clickListener.fragment;
        fragment.prefs.editor = fragment.prefs.preferences.edit();
        // Neither part is zero-padded, so 9 hours and 5 minutes are stored as "9:5", not "09:05".
        fragment.prefs.editor.putString("NOTIFY_TIME", hourOfDay + ":" + minutes);
        fragment.prefs.editor.commit();
        // Both this toast and the line below read the value back from preferences, falling back to
        // "09:00" if the key is absent.
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.change_time) + " " + fragment.prefs.preferences.getString("NOTIFY_TIME", "09:00"), Toast.LENGTH_LONG).show();
        fragment.notifyDateDetails.setText(fragment.prefs.preferences.getString("NOTIFY_TIME", "09:00")+"\n"+fragment.getResources().getString(R.string.notifytimedetails));
        // reminderScheduler is whatever onAttach stored, so it is null when the host activity is
        // not a ReminderScheduler.
        fragment.reminderScheduler.scheduleNotification();
    }

}
