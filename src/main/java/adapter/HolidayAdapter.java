package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.binding.CategoryItemBinding;
import app.model.CalendarDay;

/**
 * The dashboard grid: one cell a category, three to a row, showing the drawable that the
 * category's thumbnail names. A tap hands the category to the listener.
 */
public final class HolidayAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept by reference, not copied, so changes to it show only after a notify call.
     */
    public final Context context;
    public final ArrayList<CalendarDay> items;
    /**
     * Width of the whole grid; each cell is a third of it high.
     */
    public final int width;
    /**
     * The constructor never sets this. It must be assigned before any cell is tapped, because
     * onClick calls it without a null check.
     */
    public HolidayClickListener listener;

    public interface HolidayClickListener {
        void onHolidayClick(CalendarDay item);
    }

    public final class HolidayViewHolder extends RecyclerView.ViewHolder {

        public final CategoryItemBinding binding;

        public HolidayViewHolder(CategoryItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public HolidayAdapter(Context context, ArrayList<CalendarDay> items, int width) {
        this.context = context;
        this.items = items;
        this.width = width;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = (CategoryItemBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recyclerview_main_row, parent, false, null);
        // The grid gives each cell a third of its width; the height matches it.
        binding.root.getLayoutParams().height = width / 3;
        return new HolidayViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HolidayViewHolder viewHolder = (HolidayViewHolder) holder;
        final CalendarDay item = items.get(position);
        viewHolder.binding.setViewModel(item);
        // The thumbnail name is resolved to a drawable id in this package on every bind. A name
        // with no matching drawable gives 0.
        Glide.with(context).load(context.getResources().getIdentifier(item.thumbnail, "drawable", context.getPackageName())).into(viewHolder.binding.image);
        // A fresh listener on each bind captures this row's item, so a recycled cell never reports
        // its previous item.
        viewHolder.binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onHolidayClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
