/*
 * Reacts to its broadcast by checking the ONE_DAY_BEFORE setting, registering the reminders
 * channel, building one tap-to-open PendingIntent, and scanning every countdown row from
 * CountdownDbHelper. Each row whose futureDate text begins with tomorrow's yyyy-MM-dd string gets
 * a notification on that channel, keyed by the row's id. The channel is created before any notify
 * call so posted notifications have a channel to land in.
 */
package receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.galdavio.mexicocalendar.Activities.SplashActivity;
import com.galdavio.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.db.CountdownDbHelper;
import app.db.EventData;
import app.ui.SettingsStore;

/**
 * The daily alarm: while "ONE_DAY_BEFORE" is on (default on), posts one notification for each
 * countdown whose date is tomorrow. A tap opens the app from its splash screen.
 */
public class ReminderReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // With the setting off, nothing runs, not even channel creation; a missing key counts as
        // on.
        if (!new SettingsStore(context).preferences.getBoolean("ONE_DAY_BEFORE", true)) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name)).build());
        // Request code 0 gives one PendingIntent that is shared by every notification posted in
        // this run; newer platform levels require the mutability flag.
        PendingIntent openApp = PendingIntent.getActivity(context, 0, new Intent(context, SplashActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // future_date starts with yyyy-MM-dd, so tomorrow's rows share that prefix.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Tomorrow is computed in the device's default time zone, so a run late in the evening
        // still matches the next local calendar day's rows.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        for (EventData event : new CountdownDbHelper(context).getAll()) {
            if (event.futureDate.startsWith(day)) {
                // Using the row id as the notification id means a second run on the same day
                // replaces that countdown's notification instead of adding a duplicate;
                // auto-cancel removes it once tapped.
                manager.notify(event.id, new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_history)
                        .setContentTitle(event.title)
                        .setContentText(event.futureDate)
                        .setContentIntent(openApp)
                        .setAutoCancel(true)
                        .build());
            }
        }
    }
}
