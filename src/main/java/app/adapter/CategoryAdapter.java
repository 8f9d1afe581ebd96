/*
 * Lists CalendarDay entries as data-bound rows, each receiving its item through the binding's
 * setItem. Each row also gets a background and line drawable chosen from its position. Four
 * festival backgrounds and their matching line drawables cycle in order, so rows 0, 4 and 8 share
 * the first set. Row taps reach the holder's onClick, which has an empty body.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.binding.CategoryRowBinding;
import app.model.CalendarDay;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<CalendarDay> categories;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CategoryRowBinding binding;

        public CategoryViewHolder(CategoryRowBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            itemBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The context is not stored, and the list is kept by reference.
     */
    public CategoryAdapter(Context context, ArrayList<CalendarDay> list) {
        this.categories = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder myViewHolder = (CategoryViewHolder) holder;

        CalendarDay item = categories.get(position);
        myViewHolder.binding.setItem(item);

        // The row style comes from position % 4. For example, position 6 gives 2, so the row uses
        // bg_festival3 and bg_festivaline3.
        if (position % 4 == 0) {
            myViewHolder.binding.llFestival.setBackgroundResource(R.drawable.bg_festival1);
            myViewHolder.binding.vLine.setBackgroundResource(R.drawable.bg_festivaline1);
        } else if (position % 4 == 1) {
            myViewHolder.binding.llFestival.setBackgroundResource(R.drawable.bg_festival2);
            myViewHolder.binding.vLine.setBackgroundResource(R.drawable.bg_festivaline2);
        } else if (position % 4 == 2) {
            myViewHolder.binding.llFestival.setBackgroundResource(R.drawable.bg_festival3);
            myViewHolder.binding.vLine.setBackgroundResource(R.drawable.bg_festivaline3);
        } else if (position % 4 == 3) {
            myViewHolder.binding.llFestival.setBackgroundResource(R.drawable.bg_festival4);
            myViewHolder.binding.vLine.setBackgroundResource(R.drawable.bg_festivaline4);
        } else {
            myViewHolder.binding.llFestival.setBackgroundResource(R.drawable.bg_festival1);
            myViewHolder.binding.vLine.setBackgroundResource(R.drawable.bg_festivaline1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set before data exists, and
        // RecyclerView then calls no bind. Otherwise the count is the list size.
        if (categories == null) return 0;
        else {
            if (categories.size() == 0) return 0;
            else return categories.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryRowBinding binding = (CategoryRowBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.recyclerview_cat_data_row, parent, false, null);
        return new CategoryViewHolder(binding);
    }
}
