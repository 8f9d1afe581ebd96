/*
 * Updates a month row's days, hours, minutes and seconds fields each second with the time left
 * until, or elapsed since, a fixed target moment. run reposts itself on the row's view before
 * doing any work, so ticks continue even if parsing or formatting throws. MonthAdapter removes the
 * posted instance whenever it rebinds the row.
 */
package app.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CountdownTicker implements Runnable {
    /**
     * The row whose countdown fields this ticker writes to.
     */
    public final MonthAdapter.MonthViewHolder holder;

    public CountdownTicker(MonthAdapter.MonthViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Reposted through the row's view, where a rebind of the row removes it.
        holder.itemView.postDelayed(this, 1000L);

        try {
            // The pattern is parsed in English so the AM/PM marker reads the same under any
            // default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
            String targetDateTime = "2023-12-24 12:07:00 AM";
            Date targetDate = simpleDateFormat.parse(targetDateTime);
            Date currentDate = new Date();

            // Once the target has passed, the negative difference is shown as elapsed time
            if (currentDate.after(targetDate)) {
                // Integer division truncates toward zero, so with a negative difference each unit
                // is zero or negative, and the -1 factors below give elapsed amounts. For example,
                // -90061000 ms gives -1 day, -1 hour, -1 minute and -1 second, shown as 01 01 01
                // 01.
                long diff = targetDate.getTime() - currentDate.getTime();
                long days = diff / (1000 * 60 * 60 * 24);
                diff -= (days * (1000 * 60 * 60 * 24));
                long hours = diff / (1000 * 60 * 60);
                diff -= (hours * (1000 * 60 * 60));
                long minutes = diff / (1000 * 60);
                diff -= (minutes * (1000 * 60));
                long seconds = diff / 1000;

                holder.binding.tvDays.setText("" + String.format("%02d", days * -1));
                holder.binding.tvHours.setText(String.format("%02d", hours * -1));
                holder.binding.tvMinutes.setText(String.format("%02d", minutes * -1));
                holder.binding.tvSeconds.setText(String.format("%02d", seconds * -1));

            } else {
                // For example, 3725000 ms left gives 0 days, 1 hour, 2 minutes and 5 seconds,
                // shown as 00 01 02 05. %02d only pads, so counts of 100 or more show all their
                // digits.
                long diff = targetDate.getTime() - currentDate.getTime();
                long days = diff / (1000 * 60 * 60 * 24);
                diff -= (days * (1000 * 60 * 60 * 24));
                long hours = diff / (1000 * 60 * 60);
                diff -= (hours * (1000 * 60 * 60));
                long minutes = diff / (1000 * 60);
                diff -= (minutes * (1000 * 60));
                long seconds = diff / 1000;

                holder.binding.tvDays.setText("" + String.format("%02d", days));
                holder.binding.tvHours.setText(String.format("%02d", hours));
                holder.binding.tvMinutes.setText(String.format("%02d", minutes));
                holder.binding.tvSeconds.setText(String.format("%02d", seconds));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
