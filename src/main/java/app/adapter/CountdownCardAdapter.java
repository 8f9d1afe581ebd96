/*
 * Shows events as card rows with a live countdown to each event's date, or a count of the time
 * since it. onCreateViewHolder looks up every required child of the card layout and wraps the
 * found views in an EventRowBinding, or throws naming the first missing id. bindItem fills the
 * title, date text and image from the list, falling back to one of four built-in backgrounds when
 * no image is set. It then posts a one-second task on the row's view that recomputes the time left
 * or passed on every tick.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EventRowBinding;

import com.galdavio.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import consent.AdConsentChecker;
import app.db.EventData;

public final class CountdownCardAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference. Rows and ticks read it by index.
     */
    public final ArrayList<EventData> items;

    /**
     * Both constructors ignore the context argument and keep only the list.
     */
    public CountdownCardAdapter(Context activity, ArrayList<EventData> items) {
        this.items = items;
    }

    public CountdownCardAdapter(FragmentActivity activity, ArrayList<EventData> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recylerview, parent, false);
        // The layout root must be a CardView. Any other root makes this cast throw
        // ClassCastException.
        CardView rootView = (CardView) view;
        // Id of the first required view found missing, reported if binding fails
        int missingId = R.id.linearlayoutBg;
        // Before each lookup, missingId is set to the id about to be checked. When a lookup
        // returns null, the chain falls through with that id still set. For example, if tvHour is
        // absent, missingId is R.id.tvHour when the exception is built.
        if ((LinearLayout) AdConsentChecker.findChildViewById(view, R.id.linearlayoutBg) != null) {
            missingId = R.id.mainIMG;
            ImageView imageView = (ImageView) AdConsentChecker.findChildViewById(view, R.id.mainIMG);
            if (imageView != null) {
                missingId = R.id.tvDay;
                TextView dayLabelView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvDay);
                if (dayLabelView != null) {
                    missingId = R.id.tvDayCount;
                    TextView dayCountView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvDayCount);
                    if (dayCountView != null) {
                        missingId = R.id.tvEventDate;
                        // tvHour, tvMinutes, tvSecond and viewDivider are only checked for
                        // presence. The binding does not keep them.
                        TextView dateView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvEventDate);
                        if (dateView != null) {
                            missingId = R.id.tvEventTitle;
                            TextView titleView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvEventTitle);
                            if (titleView != null) {
                                missingId = R.id.tvHour;
                                if ((TextView) AdConsentChecker.findChildViewById(view, R.id.tvHour) != null) {
                                    missingId = R.id.tvHourTitle;
                                    TextView hourCountView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvHourTitle);
                                    if (hourCountView != null) {
                                        missingId = R.id.tvMinutes;
                                        if ((TextView) AdConsentChecker.findChildViewById(view, R.id.tvMinutes) != null) {
                                            missingId = R.id.tvMinutesTitle;
                                            TextView minuteCountView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvMinutesTitle);
                                            if (minuteCountView != null) {
                                                missingId = R.id.tvSecond;
                                                if ((TextView) AdConsentChecker.findChildViewById(view, R.id.tvSecond) != null) {
                                                    missingId = R.id.tvSecondTitle;
                                                    TextView secondCountView = (TextView) AdConsentChecker.findChildViewById(view, R.id.tvSecondTitle);
                                                    if (secondCountView != null) {
                                                        missingId = R.id.viewDivider;
                                                        if (AdConsentChecker.findChildViewById(view, R.id.viewDivider) != null) {
                                                            EventRowBinding binding = new EventRowBinding(rootView, imageView, dayLabelView, dayCountView, dateView, titleView,
                                                                    hourCountView, minuteCountView, secondCountView);
                                                            return new CardViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the id in
        // package:type/entry form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CardViewHolder viewHolder = ((CardViewHolder) holder);
        // Binding failures are printed and leave the row partly bound.
        try {
            bindItem(position, viewHolder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindItem(final int position, final CardViewHolder holder) {

        // This try covers only text and image, so a failure here still lets the countdown below
        // start.
        try {

            holder.binding.titleView.setText(items.get(position).title);

            if (items.get(position).dateText != null) {
                holder.binding.dateView.setVisibility(View.VISIBLE);
                holder.binding.dateView.setText(items.get(position).dateText);
            } else {
                holder.binding.dateView.setVisibility(View.GONE);
            }

            // A null or empty image picks a background by position modulo 4. Positions are never
            // negative, so one branch always matches. For example, position 6 gives 6 % 4 = 2 and
            // bg3.
            if (items.get(position).image == null || items.get(position).image.equalsIgnoreCase("")) {
                if (position % 4 == 0) {
                    holder.binding.imageView.setImageResource(R.drawable.bg1);
                } else if (position % 4 == 1) {
                    holder.binding.imageView.setImageResource(R.drawable.bg2);
                } else if (position % 4 == 2) {
                    holder.binding.imageView.setImageResource(R.drawable.bg3);
                } else if (position % 4 == 3) {
                    holder.binding.imageView.setImageResource(R.drawable.bg4);
                }

            } else {
                // Other strings containing "jpg" are loaded as a URI. Anything else must parse as
                // an int drawable id, or the NumberFormatException is printed by the catch below.
                if (items.get(position).image.contains("jpg")) {
                    holder.binding.imageView.setImageURI(Uri.parse(items.get(position).image));
                } else {
                    holder.binding.imageView.setImageResource(Integer.parseInt(items.get(position).image));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The loop is posted through the row's view: a rebind stops the row's earlier loop, and a
        // row off the window holds its next tick until it is attached again.
        holder.itemView.removeCallbacks(holder.ticker);
        // The task reads items at the captured position on each tick, so changes to that entry
        // show within a second.
        holder.ticker = new Runnable() {
            public void run() {
                // Re-runs every second to refresh the countdown
                holder.itemView.postDelayed(this, 1000);
                Date now;
                Date dateCompare;

                try {
                    // Twelve-hour pattern with an AM/PM marker, parsed in English. A date string
                    // that does not match throws and is printed, and it is retried on the next
                    // tick, which was posted first.
                    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
                    dateCompare = dates.parse(items.get(position).date);
                    now = new Date();

                    // A date exactly equal to now goes to the else branch and shows all zeros.
                    if (now.after(dateCompare)) {
                        // Past branch: diff is negative and long division truncates toward zero,
                        // so every unit is zero or negative and is negated before display.
                        long diff = dateCompare.getTime() - now.getTime();
                        long days = diff / 86400000L;

                        long ddiff = diff - 86400000L * days;
                        long hrs = ddiff / 3600000;
                        long hcal = ddiff - hrs * 3600000;
                        long min = hcal / 60000;
                        long seds = (hcal - min * 60000) / 1000;

                        holder.binding.dayLabelView.setText("-Day Ago");
                        holder.binding.dayCountView.setText("" + String.format("%02d", days * -1));
                        holder.binding.hourCountView.setText(String.format("%02d", (hrs * -1)));
                        holder.binding.minuteCountView.setText(String.format("%02d", (min * -1)));
                        holder.binding.secondCountView.setText(String.format("%02d", (seds * -1)));
                    } else {
                        // Future branch: the same split with positive values. Example: an event 2
                        // days 3 h 4 min 5 s ahead gives diff 183845000, days 2, ddiff 11045000,
                        // hrs 3, hcal 245000, min 4, seds 5. Any leftover below one second is
                        // dropped.
                        long diff = dateCompare.getTime() - now.getTime();
                        long days = diff / 86400000L;

                        long ddiff = diff - 86400000L * days;
                        long hrs = ddiff / 3600000;
                        long hcal = ddiff - hrs * 3600000;
                        long min = hcal / 60000;
                        long seds = (hcal - min * 60000) / 1000;

                        holder.binding.dayLabelView.setText("-Day");
                        // %02d pads single digits. 100 or more days print all their digits.
                        holder.binding.dayCountView.setText("" + String.format("%02d", days));
                        holder.binding.hourCountView.setText(String.format("%02d", (hrs)));
                        holder.binding.minuteCountView.setText(String.format("%02d", (min)));
                        holder.binding.secondCountView.setText(String.format("%02d", (seds)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The first tick comes one second after binding. Until then the count views keep their
        // earlier text.
        holder.itemView.postDelayed(holder.ticker, 1000);

    }

    /**
     * Every position is its own view type, so a holder is only recycled for the position it was
     * built for.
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
        return items.size();
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {

        public final EventRowBinding binding;
        /**
         * The row's current repeating task. bindItem removes it before posting a replacement.
         */
        public Runnable ticker;

        public CardViewHolder(EventRowBinding binding) {
            // The binding's root card becomes itemView, which carries the posted ticks.
            super(binding.rootView);
            this.binding = binding;
        }
    }

}
