package scheduler;

/**
 * Sets the daily reminder alarm; the hosting activity implements it and the settings screen calls
 * it after the notify time changes.
 */
public interface ReminderScheduler {
    /**
     * Called again after each notify-time change so the alarm moves to the new time.
     */
    void scheduleNotification();
}
