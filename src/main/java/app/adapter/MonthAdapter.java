/*
 * Renders one row per month: a month image, year and month labels, a five-column grid of day cells
 * backed by a new CalendarDayAdapter, and a countdown that ticks each second. Each bind replaces
 * the row's ticker, removing the earlier one from the row's view before posting a new
 * CountdownTicker, so a row keeps a single ticker pending.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.binding.MonthRowBinding;
import app.model.CalendarDay;

public final class MonthAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CalendarDay> rows;

    public final class MonthViewHolder extends RecyclerView.ViewHolder {

        public final MonthRowBinding binding;
        /**
         * The ticker last posted for this row, kept so the next bind can remove it from the row's
         * view.
         */
        public CountdownTicker ticker;

        public MonthViewHolder(MonthRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * The list is kept by reference; the context is used for resource lookups and for each day
     * grid.
     */
    public MonthAdapter(Context context, ArrayList<CalendarDay> data, String type) {
        rows = data;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MonthViewHolder myViewHolder = (MonthViewHolder) holder;
        MonthRowBinding binding = myViewHolder.binding;

        // monthImage names a drawable resource, resolved with getIdentifier on each bind.
        com.bumptech.glide.Glide.with(binding.ivMonthImage.getContext()).load(context.getResources().getIdentifier(rows.get(position).monthImage, "drawable", context.getPackageName())).into(binding.ivMonthImage);
        // A new layout manager and day adapter are made on each bind, so the grid always shows
        // this month's dayList in 5 columns.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        binding.rvDays.setLayoutManager(layoutManager);
        binding.rvDays.setAdapter(new CalendarDayAdapter(context, rows.get(position).dayList));

        // yearName, monthNumber and monthName are set as text, so they must be strings rather than
        // resource ids.
        binding.tvYear.setText(rows.get(position).yearName);
        binding.tvMonthNumber.setText(rows.get(position).monthNumber);
        binding.tvMonthName.setText(rows.get(position).monthName);
        // The ticker is posted through the row's view: a rebind stops the row's earlier ticker, and
        // a row off the window holds its next tick until it is attached again.
        myViewHolder.itemView.removeCallbacks(myViewHolder.ticker);
        myViewHolder.ticker = new CountdownTicker(myViewHolder);
        myViewHolder.itemView.postDelayed(myViewHolder.ticker, 1000);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        MonthRowBinding binding = (MonthRowBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recyclerview_calendar, parent, false, null);
        return new MonthViewHolder(binding);
    }
}
