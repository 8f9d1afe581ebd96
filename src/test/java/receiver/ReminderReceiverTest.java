/*
 * Checks the daily reminder end to end. Rows are written to futureTable and MainActivity schedules
 * its alarm. The intent that alarm would deliver is handed straight to ReminderReceiver.onReceive,
 * and the posted notifications are read back from the shadow NotificationManager. A second test
 * turns the ONE_DAY_BEFORE setting off and expects nothing to be posted.
 */
package receiver;

import static com.galdavio.mexicocalendar.Screens.DATE;
import static com.galdavio.mexicocalendar.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.Activities.SplashActivity;
import com.galdavio.mexicocalendar.Screens;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.db.CountdownDbHelper;

/** Job 10: the daily alarm posts a reminder for each countdown due tomorrow. */
@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {

    @Test
    public void dailyAlarmRemindsOfTomorrowsCountdownsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        CountdownDbHelper db = new CountdownDbHelper(app);
        // Concert falls tomorrow at noon and Trip three days out, so only one row should qualify.
        row(db, "futureTable", "Concert", at(1));
        row(db, "futureTable", "Trip", at(3));
        MainActivity main = Screens.main().get();
        main.scheduleNotification();
        // Reads the saved intent inside the PendingIntent of the next scheduled alarm, so the
        // receiver gets exactly what the alarm would send.
        Intent alarm = shadowOf(shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm().operation).getSavedIntent();
        new ReminderReceiver().onReceive(app, alarm);

        List<Notification> posted = notifications(app);
        assertEquals(1, posted.size());
        assertEquals("Concert", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        // Tapping the reminder opens the splash rather than MainActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void nothingIsPostedWhenTheReminderIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        row(new CountdownDbHelper(app), "futureTable", "Concert", at(1));
        // commit writes synchronously, so the setting is stored before onReceive reads it.
        app.getSharedPreferences("settings_", Context.MODE_PRIVATE).edit().putBoolean("ONE_DAY_BEFORE", false).commit();
        new ReminderReceiver().onReceive(app, new Intent(app, ReminderReceiver.class));
        assertEquals(0, notifications(app).size());
    }

    /** Noon, this many days from today. */
    private static String at(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        // Only the hour changes; minutes and seconds stay those of now. With the hh and aa
        // pattern, noon formats as 12 PM.
        day.set(Calendar.HOUR_OF_DAY, 12);
        return DATE.format(day.getTime());
    }

    private static List<Notification> notifications(Application app) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
