/*
 * Shows a list of events as rows that count up the time passed since each event's date.
 * getItemViewType returns the position, so onCreateViewHolder receives the position and the holder
 * constructor reads that event's color from it. bindItem fills the title, the optional date text
 * and the image, then starts a repeating one-second task posted on the row's view. Each tick
 * parses the event's date string. Only when that date is in the past does it write days, hours,
 * minutes and seconds into the holder's count views.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.db.EventData;

/**
 * Adapter for rows that show elapsed time since each event's date. Each bound row runs its own
 * one-second refresh loop on its view.
 */
public final class CountdownAdapter extends RecyclerView.Adapter {

    public final LayoutInflater inflater;
    /**
     * Kept by reference, not copied. Rows read it by index on every bind and on every tick.
     */
    public final ArrayList<EventData> events;
    /**
     * Used by the holder constructor to load fonts from assets.
     */
    public final Activity activity;


    public CountdownAdapter(FragmentActivity activity, ArrayList<EventData> items) {
        this.inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.events = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself. viewType here equals the
        // position and is passed on so the holder can pick its event's color.
        View view = inflater.inflate(R.layout.layout_recylerview_new, parent, false);
        return new CountdownViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception from binding, such as a missing event, is printed and leaves the row
        // partly bound.
        CountdownViewHolder viewHolder = ((CountdownViewHolder) holder);
        try {
            bindItem(position, viewHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindItem(final int position, final CountdownViewHolder holder) {

        holder.titleView.setText(events.get(position).title);

        if (events.get(position).dateText != null){
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(events.get(position).dateText);
        } else {
            holder.dateView.setVisibility(View.GONE);
        }

        // An image string containing "jpg" is treated as a URI. Any other value must parse as an
        // int drawable resource id; if not, the error is printed and the loop below still starts.
        try {
            if (events.get(position).image.contains("jpg")) {
                holder.imageView.setImageURI(Uri.parse(events.get(position).image));
            } else {
                holder.imageView.setImageResource(Integer.parseInt(events.get(position).image));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loop is posted through the row's view: a rebind stops the row's earlier loop, and a
        // row off the window holds its next tick until it is attached again.
        holder.itemView.removeCallbacks(holder.ticker);
        // The task captures the final position, so each tick re-reads events at that index. If the
        // list has shrunk, the get throws and the catch below prints it.
        holder.ticker = new Runnable() {
            public void run() {
                // Re-runs every second to refresh the elapsed time
                holder.itemView.postDelayed(this, 1000);
                Date now;
                Date dateCompare;

                try {
                    // Twelve-hour pattern with an AM/PM marker, parsed in English. A date string
                    // that does not match throws ParseException, which is printed. The next tick
                    // still runs because it was posted first.
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
                    dateCompare = dates.parse(events.get(position).date);
                    now = new Date();

                    // For a date now or in the future the tick changes nothing, and the views keep
                    // whatever text they had.
                    if (!now.after(dateCompare)) {
                        return;
                    }

                    // diff is negative here. Long division truncates toward zero, so each unit
                    // comes out zero or negative and is negated for display. Example: a date 1 day
                    // 1 h 1 min 1 s ago gives diff -90061000, days -1, ddiff -3661000, hrs -1,
                    // hcal -61000, min -1, seds -1, shown as 01 01 01 01.
                    long diff = dateCompare.getTime() - now.getTime();
                    long days = diff / 86400000L;

                    long ddiff = diff - 86400000L * days;
                    long hrs = ddiff / 3600000;
                    long hcal = ddiff - hrs * 3600000;
                    long min = hcal / 60000;
                    long seds = (hcal - min * 60000) / 1000;

                    holder.dayLabelView.setText("-Day Ago");
                    // %02d pads single digits to two. Counts of 100 or more print all their
                    // digits.
                    holder.dayCountView.setText("" + String.format("%02d", days * -1));
                    holder.hourCountView.setText(String.format("%02d", (hrs * -1)));
                    holder.minuteCountView.setText(String.format("%02d", (min * -1)));
                    holder.secondCountView.setText(String.format("%02d", (seds * -1)));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The first tick runs one second after binding. Until then a freshly bound row shows the
        // layout's default counts.
        holder.itemView.postDelayed(holder.ticker, 1000);

    }

    /**
     * Every position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. The per-position colors set in the holder's constructor depend on this.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Non-static so its constructor can reach the adapter's activity and events.
     */
    public final class CountdownViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;
        public final TextView titleView;

        public final TextView dayCountView;
        public final TextView dayLabelView;

        public final TextView dateView;

        public final TextView hourCountView;
        public final TextView minuteCountView;
        public final TextView secondCountView;
        /**
         * The row's current repeating task, kept so the next bind can remove it before posting a
         * new one.
         */
        public Runnable ticker;

        /**
         * position is the view type from onCreateViewHolder, which equals the adapter position.
         */
        public CountdownViewHolder(View view,int position) {
            super(view);

            imageView = view.findViewById(R.id.mainIMG);
            titleView = view.findViewById(R.id.tvEventTitle);
            dateView = view.findViewById(R.id.tvEventDate);

            dayCountView = view.findViewById(R.id.tvDayCount);
            hourCountView = view.findViewById(R.id.tvHourTitle);
            dayLabelView = view.findViewById(R.id.tvDay);
            // hourView, minuteView, secondView and viewDivider are styled here but not kept as
            // fields.
            TextView hourView = view.findViewById(R.id.tvHour);
            minuteCountView = view.findViewById(R.id.tvMinutesTitle);
            secondCountView = view.findViewById(R.id.tvSecondTitle);
            TextView minuteView = view.findViewById(R.id.tvMinutes);
            TextView secondView = view.findViewById(R.id.tvSecond);

            View viewDivider = view.findViewById(R.id.viewDivider);

            // Fonts are loaded from assets for every new holder. A missing asset file makes
            // createFromAsset throw out of onCreateViewHolder.
            Typeface typefaceBold = Typeface.createFromAsset(activity.getAssets(), "fonts/artico_bold.otf");
            Typeface typefaceRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/artico_regular.otf");

            titleView.setTypeface(typefaceBold);
            dayCountView.setTypeface(typefaceBold);
            hourCountView.setTypeface(typefaceBold);
            dayLabelView.setTypeface(typefaceRegular);
            hourView.setTypeface(typefaceRegular);
            minuteCountView.setTypeface(typefaceBold);
            minuteView.setTypeface(typefaceRegular);
            secondCountView.setTypeface(typefaceBold);
            secondView.setTypeface(typefaceRegular);



            // Color.parseColor throws IllegalArgumentException for a string it cannot read. This
            // is outside any catch, so it ends onCreateViewHolder.
            titleView.setTextColor(Color.parseColor(events.get(position).color));
            dayCountView.setTextColor(Color.parseColor(events.get(position).color));
            hourCountView.setTextColor(Color.parseColor(events.get(position).color));
            dayLabelView.setTextColor(Color.parseColor(events.get(position).color));
            hourView.setTextColor(Color.parseColor(events.get(position).color));
            minuteCountView.setTextColor(Color.parseColor(events.get(position).color));
            minuteView.setTextColor(Color.parseColor(events.get(position).color));
            secondCountView.setTextColor(Color.parseColor(events.get(position).color));
            secondView.setTextColor(Color.parseColor(events.get(position).color));
            viewDivider.setBackgroundColor(Color.parseColor(events.get(position).color));

        }
    }
}
