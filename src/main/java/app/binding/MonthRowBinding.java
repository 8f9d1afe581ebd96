/*
 * Data binding for one month page. The static table gives nine view ids the slots 1 to 9,
 * mapBindings fills a ten-slot array from the inflated root, and the private constructor casts
 * each slot to its widget. No variable is bound: the adapter sets the image, the titles and the
 * day grid, and a ticker updates the four countdown texts. The dirty flags only mark that a rebind
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

/**
 * One month page: image, titles, the countdown and the day grid in slots 1 to 9. Slot 0 is the
 * LinearLayout root.
 */
public final class MonthRowBinding extends ViewDataBinding {
    /**
     * Shared by every instance; the slot numbers here must match the array indexes read in the
     * private constructor.
     */
    public static final SparseIntArray viewsWithIds;
    public final ImageView ivMonthImage;
    public final TextView tvMonthName;
    public final TextView tvMonthNumber;
    public final TextView tvYear;
    public final TextView tvDays;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;
    /**
     * The nested list that holds the month's day cells.
     */
    public final RecyclerView rvDays;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivMonthImage, 1);
        sparseIntArray.put(R.id.tvMonthName, 2);
        sparseIntArray.put(R.id.tvMonthNumber, 3);
        sparseIntArray.put(R.id.tvYear, 4);
        sparseIntArray.put(R.id.tvDays, 5);
        sparseIntArray.put(R.id.tvHours, 6);
        sparseIntArray.put(R.id.tvMinutes, 7);
        sparseIntArray.put(R.id.tvSeconds, 8);
        sparseIntArray.put(R.id.rvDays, 9);
    }

    public MonthRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 covers the root plus the nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private MonthRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0);
        // Each cast expects the view with that id to have this type; another widget there throws
        // ClassCastException.
        this.ivMonthImage = (ImageView) object[1];
        this.tvMonthName = (TextView) object[2];
        this.tvMonthNumber = (TextView) object[3];
        this.tvYear = (TextView) object[4];
        this.tvDays = (TextView) object[5];
        this.tvHours = (TextView) object[6];
        this.tvMinutes = (TextView) object[7];
        this.tvSeconds = (TextView) object[8];
        this.rvDays = (RecyclerView) object[9];
        // -1 marks everything dirty until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind, which only clears it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the adapter and its ticker set the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings to run later.
        this.requestRebind();
    }
}
