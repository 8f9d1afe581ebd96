/*
 * Feeds the calendar images pager one page per CalendarDay in the caller's list. Each page
 * inflates calendar_image_item, looks up the drawable that the page's path names and hands its id
 * to Glide, then sets the title from the page's value and year.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.binding.CalendarImageBinding;
import app.model.CalendarDay;

/**
 * Pages of the calendar images pager, one a month: the drawable that the month's path names, and
 * its "month-year" title.
 */
public final class ImagesPagerAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<CalendarDay> pages;

    public final class ImageViewHolder extends RecyclerView.ViewHolder {

        public final CalendarImageBinding binding;

        public ImageViewHolder(CalendarImageBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so getItemCount and onBindViewHolder always read
     * its current contents.
     */
    public ImagesPagerAdapter(Activity activity, ArrayList<CalendarDay> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the page view to the pager itself.
        CalendarImageBinding binding = (CalendarImageBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.calendar_image_item, parent, false, null);
        return new ImageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CalendarImageBinding binding = ((ImageViewHolder) holder).binding;
        CalendarDay page = pages.get(position);
        // getIdentifier searches this package's drawables by name and returns 0 when no drawable
        // has that name.
        Glide.with(activity).load(activity.getResources().getIdentifier(page.path, "drawable", activity.getPackageName())).into(binding.imageCalendar);
        // Holders are reused across pages, so this text replaces whatever an earlier page left in
        // the view.
        binding.tvMonthName.setText(page.value + "-" + page.year);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
