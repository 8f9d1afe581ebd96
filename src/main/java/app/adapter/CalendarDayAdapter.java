/*
 * Renders one month's day cells in a grid and opens a detail dialog when a dated cell is tapped.
 * onCreateViewHolder inflates a data-bound cell. onBindViewHolder either fills it from the
 * CalendarDay at that position or blanks it as padding, and for a dated cell it starts a
 * LoadNoteTask with that cell's fullDate. A tap on a dated cell goes through showDayInfoDialog,
 * which fills the fixed text fields and hands the dialog's note, icon and festival views to a
 * NoteDetailTask. The items list is held by reference, so changes to it appear only after refresh
 * or another notify call.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.binding.DayItemBinding;
import app.model.CalendarDay;

public final class CalendarDayAdapter extends RecyclerView.Adapter {
    /**
     * Used to look up drawables by name, to build the day dialog and to start the note tasks, so
     * it must be able to host a window, such as an Activity.
     */
    public final Context context;
    public final ArrayList<CalendarDay> items;
    /**
     * Formats today for comparison with each day's fullDate, so fullDate must use the same
     * yyyy-MM-dd pattern for the today background to appear.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Captured once when the adapter is built, so the highlighted day stays the construction day
     * until a new adapter is created.
     */
    public final Date today;

    public final class DayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final DayItemBinding binding;

        public DayViewHolder(DayItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            // The listener sits on dayLayout rather than the row root, and the holder's own
            // onClick does nothing. getAdapterPosition is read at tap time, so the item the cell
            // currently shows is the one used after recycling.
            itemBinding.dayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Padding cells with a null or empty date open no dialog.
                    if (items.get(getAdapterPosition()).date != null && !items.get(getAdapterPosition()).date.equalsIgnoreCase("")) {
                        CalendarDayAdapter.this.showDayInfoDialog(items.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The list is stored, not copied, so it is shared with whoever built the adapter.
     */
    public CalendarDayAdapter(Context context, ArrayList<CalendarDay> data) {
        this.items = data;
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = new Date();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DayViewHolder.
        DayViewHolder myViewHolder = (DayViewHolder) holder;
        DayItemBinding binding = myViewHolder.binding;
        Log.e("rowan onBindViewHolder", "" + items.get(position));
        // An exception here, such as Color.parseColor rejecting a textColor, is printed and skips
        // the rest of this cell's setup, so later views keep what the recycled holder last showed.
        try {
            String date = items.get(position).date;
            // Cells without a date are blank padding days
            if (date != null && !items.get(position).date.equalsIgnoreCase("")) {
                binding.tvDay.setText(items.get(position).date);

                binding.dotView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.INVISIBLE);

                String todayText = dateFormat.format(today);

                // Both strings are plain yyyy-MM-dd text, so the match is a text comparison of the
                // whole date.
                if (todayText.equalsIgnoreCase(items.get(position).fullDate)) {
                    binding.dayLayout.setBackgroundResource(R.drawable.bg_calendar_item_today);
                } else {
                    binding.dayLayout.setBackgroundResource(R.drawable.bg_calendar_item);
                }

                // The default blue is used when a day has no textColor; any other value must be a
                // form Color.parseColor accepts, such as "#RRGGBB".
                String textColor = "#2379ff";
                if (items.get(position).textColor != null && !items.get(position).textColor.equalsIgnoreCase("")) {
                    textColor = items.get(position).textColor;
                }
                binding.tvDay.setTextColor(Color.parseColor(textColor));

                String dayLight = items.get(position).dayLight;

                // The day-light label is hidden rather than gone, so the cell's layout does not
                // shift between days with and without it.
                if (dayLight != null && !items.get(position).dayLight.equalsIgnoreCase("")) {
                    binding.tvDayLight.setVisibility(View.VISIBLE);
                    binding.tvDayLight.setText(items.get(position).dayLight);
                } else {
                    binding.tvDayLight.setVisibility(View.INVISIBLE);
                }

                ArrayList<String> festivals = items.get(position).festivals;
                // Only the first festival name is shown in the cell. With none, the label stays
                // visible with empty text, unlike padding cells, where it is hidden.
                if (festivals != null && items.get(position).festivals.size() != 0) {
                    binding.tvFestival.setVisibility(View.VISIBLE);
                    binding.tvFestival.setText(items.get(position).festivals.get(0));
                } else {
                    binding.tvFestival.setVisibility(View.VISIBLE);
                    binding.tvFestival.setText("");
                }

                String path = items.get(position).path;

                // path names a drawable resource, resolved by name through getIdentifier at bind
                // time. Disk caching is turned off for this load.
                if (path != null && !items.get(position).path.equalsIgnoreCase("")) {
                    binding.ivPath.setVisibility(View.VISIBLE);
                    com.bumptech.glide.Glide.with(binding.ivPath.getContext())
                            .load(context.getResources().getIdentifier(items.get(position).path, "drawable", context.getPackageName()))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(binding.ivPath);
                } else {
                    binding.ivPath.setVisibility(View.INVISIBLE);
                }

                // A task is started on every bind of a dated cell. It gets this adapter, the day's
                // fullDate and the festival, icon and layout views this bind has just set.
                new LoadNoteTask(this, items.get(position).fullDate, binding.tvFestival, binding.ivPath, binding.dayLayout).execute();

            } else {
                // Padding cells clear the text and hide each indicator explicitly, because a
                // recycled holder may still show a previous dated day's state.
                binding.tvDay.setText("");
                binding.dayLayout.setBackgroundResource(R.drawable.bg_calendar_item);
                binding.dotView.setVisibility(View.INVISIBLE);
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.ivAlert.setVisibility(View.INVISIBLE);
                binding.tvFestival.setVisibility(View.INVISIBLE);
                binding.ivBirthday.setVisibility(View.INVISIBLE);
                binding.ivFlag.setVisibility(View.INVISIBLE);
                binding.tvDayLight.setVisibility(View.INVISIBLE);
                binding.ivStar.setVisibility(View.INVISIBLE);
                binding.ivPath.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the returned view itself.
        DayItemBinding binding = (DayItemBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recyclerview_item, parent, false, null);
        return new DayViewHolder(binding);
    }

    /**
     * Binds every cell again, so a saved, edited or deleted note shows in its day cell.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Builds a dialog for one day; the note, icon and festival list are filled in by NoteDetailTask.
     */
    private void showDayInfoDialog(final CalendarDay day, int position) {
        // The dialog is built on the adapter's context each time a dated cell is tapped.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_day_info);

        // A transparent window background means only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The view with id tvMore is kept as tvClose. It is passed, with the festival list, to
        // NoteDetailTask.
        final TextView tvClose = dialog.findViewById(R.id.tvMore);
        final RecyclerView rcFestivals = dialog.findViewById(R.id.rcFestivals);

        TextView tvDate = dialog.findViewById(R.id.tvDate);
        TextView tvDay = dialog.findViewById(R.id.tvDay);
        TextView tvWeather = dialog.findViewById(R.id.tvWeather);
        TextView tvDayLight = dialog.findViewById(R.id.tvDayLight);
        TextView tvMoonPhases = dialog.findViewById(R.id.tvMoonPhases);
        TextView tvAddNote = dialog.findViewById(R.id.tvAddNote);
        TextView tvNote = dialog.findViewById(R.id.tvNote);
        ImageView ivPath = dialog.findViewById(R.id.ivPath);

        // Same colour rule as the cells: default blue unless the day has its own textColor.
        String textColor = "#2379ff";
        if (day.textColor != null && !day.textColor.equalsIgnoreCase("")) {
            textColor = day.textColor;
        }
        tvDate.setTextColor(Color.parseColor(textColor));

        tvDate.setText(day.date);

        // Each value is appended to an HTML label and parsed as HTML, so a null field shows as the
        // text "null" and markup inside a value is rendered.
        tvWeather.setText(Html.fromHtml("<font color=#6e250d><b>Weather</b> - </font>" + day.weather));
        tvDayLight.setText(Html.fromHtml("<font color=#6e250d><b>DayLight</b> - </font>" + day.dayLight));
        tvMoonPhases.setText(Html.fromHtml("<font color=#6e250d><b>Moon Phases</b> - </font>" + day.moonPhases));
        tvDay.setText(day.day);

        // This method never calls show itself; the dialog, the views and the cell position all go
        // to NoteDetailTask.
        new NoteDetailTask(this, day, tvAddNote, tvNote, ivPath, rcFestivals, dialog, position, tvClose).execute();
    }
}
