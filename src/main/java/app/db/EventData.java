package app.db;

/**
 * One countdown or history row, or one holiday card; futureDate and date hold the same
 * "yyyy-MM-dd hh:mm:ss aa" text (English AM/PM) for rows read from the tables.
 */
public class EventData {

    /**
     * The table's ID; ReminderReceiver also uses it as the notification id.
     */
    public int id;
    public String title;
    public String color;
    public String futureDate;
    public String date;
    public String image;
    /**
     * readAll leaves these four fields unset.
     */
    public String dateText;
    public String imageUri;
    public String day;
    public int count;
}
