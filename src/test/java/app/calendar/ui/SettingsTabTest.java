/*
 * Robolectric tests drive the Settings tab through real clicks and check what each control leaves
 * behind. The reminder checkbox and the notify-time picker must save to preferences and schedule a
 * daily wake-up alarm aimed at ReminderReceiver. Clearing history must empty the table only after
 * the confirmation's positive button. Each link row must start a view intent with the expected
 * data, and share must start a chooser. Every test builds its own main activity and reaches the
 * tab through tab().
 */
package app.calendar.ui;

import static com.galdavio.mexicocalendar.Screens.date;
import static com.galdavio.mexicocalendar.Screens.idle;
import static com.galdavio.mexicocalendar.Screens.row;
import static com.galdavio.mexicocalendar.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.db.HistoryDbHelper;
import receiver.ReminderReceiver;

/** Job 9: the Settings tab's reminder, notify time, clear history and links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Test
    public void reminderChoicesAreSavedAndTheAlarmSetForTheTime() {
        MainActivity main = Screens.main().get();
        SettingsFragment settings = (SettingsFragment) tab(main, R.id.btnSettings);
        // The fragment is expected to write to the private "settings_" preference file, so reading
        // that same file lets the assertions see what the clicks saved.
        SharedPreferences prefs = main.getSharedPreferences("settings_", Context.MODE_PRIVATE);
        // The box starts checked, so one click turns it off. The default of true in the read below
        // means a false result can only come from a value that was actually written.
        assertTrue(settings.remindingCheckBox.isChecked());
        settings.remindingCheckBox.performClick();
        assertFalse(prefs.getBoolean("ONE_DAY_BEFORE", true));

        // Tapping the notify row opens a TimePickerDialog, and getLatestDialog returns the one
        // just shown.
        settings.getView().findViewById(R.id.notifyLayout).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 7:05 is stored without zero padding, so the saved value is "7:5". The details text must
        // start with that value followed by a newline.
        picker.updateTime(7, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("7:5", prefs.getString("NOTIFY_TIME", null));
        assertTrue(settings.notifyDateDetails.getText().toString().startsWith("7:5\n"));

        // getNextScheduledAlarm reads the alarm that the positive button set through AlarmManager.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        long now = System.currentTimeMillis();
        // The trigger must lie in the future and at most a day plus an hour of slack away, since
        // the next 7:05 may fall later today or tomorrow.
        assertTrue(alarm.getTriggerAtMs() > now && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_HOUR);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Comparing minutes since midnight checks hour and minute in one step: 7 * 60 + 5 = 425.
        assertEquals(7 * 60 + 5, at.get(Calendar.HOUR_OF_DAY) * 60 + at.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target ReminderReceiver, and the shadow exposes the
        // intent it wraps.
        assertEquals(ReminderReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void clearHistoryWaitsForTheConfirmation() {
        MainActivity main = Screens.main().get();
        HistoryDbHelper db = new HistoryDbHelper(main);
        // One history row, with one day's worth of milliseconds (86400000) passed to date() as a
        // negative offset, gives the clear action something to delete.
        row(db, "historyTable", "Exam", date(-86400000L));
        SettingsFragment settings = (SettingsFragment) tab(main, R.id.btnSettings);
        settings.getView().findViewById(R.id.clearHistoryLinearLayout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The row must still exist while the confirmation is open, so the tap on the row alone
        // deletes nothing.
        assertEquals(1, db.getAll().size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running queued main-thread work lets the deletion and the dismissal finish before the
        // checks.
        idle(100);
        assertEquals(0, db.getAll().size());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void linksStartTheirIntents() {
        MainActivity main = Screens.main().get();
        View view = tab(main, R.id.btnSettings).getView();
        String store = "market://details?id=" + main.getPackageName();
        // Each pair holds a row id and the data URI its click must open with ACTION_VIEW. Two
        // privacy rows are checked: one against a string resource and one against a fixed address.
        Object[][] links = {
                {R.id.llRateNav, store},
                {R.id.llMoreAppsNav, "market://search?q=pub:sampledev"},
                {R.id.llPrivacyPolicy, main.getString(R.string.privacy_policy)},
                {R.id.privacyPolicyLinearLayout, "https://sampledev.example/privacy.html"}};
        for (Object[] link : links) {
            view.findViewById((Integer) link[0]).performClick();
            // getNextStartedActivity takes the oldest started intent, so taking one after each
            // click keeps every intent matched to its row.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
        // Share starts a chooser, so the real ACTION_SEND intent is read from its EXTRA_INTENT
        // extra.
        view.findViewById(R.id.llShareNav).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the shared text is checked: it must finish with the store details path
        // for this package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
    }
}
