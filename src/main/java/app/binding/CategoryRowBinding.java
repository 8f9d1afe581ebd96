package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CalendarDay;

import com.galdavio.mexicocalendar.R;

/**
 * A row of a month-wise category: the item's name, date and day are bound into slots 3 to 5;
 * llFestival and vLine (slots 1 and 2) take the row's colours. Slot 0 is the LinearLayout root.
 */
public final class CategoryRowBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout llFestival;
    public final View vLine;
    public final TextView tvName;
    public final TextView tvDate;
    public final TextView tvDay;
    /**
     * setItem sets this before raising bit 1; executeBindings reads it after clearing the flags.
     */
    public CalendarDay item;
    /**
     * Bit 1 is a new item and bit 2 a full rebind. The constructor's -1 is replaced by 2 at its
     * end.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llFestival, 1);
        sparseIntArray.put(R.id.vLine, 2);
        sparseIntArray.put(R.id.tvName, 3);
        sparseIntArray.put(R.id.tvDate, 4);
        sparseIntArray.put(R.id.tvDay, 5);
    }

    public CategoryRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private CategoryRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0);
        // executeBindings never touches slots 1 and 2, so their colours are left to whoever holds
        // the binding.
        this.llFestival = (LinearLayout) object[1];
        this.vLine = (View) object[2];
        this.tvName = (TextView) object[3];
        this.tvDate = (TextView) object[4];
        this.tvDay = (TextView) object[5];
        this.dirtyFlags = -1L;
        ((LinearLayout) object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Keeps the row's item and schedules a rebind that shows it.
     */
    public final void setItem(CalendarDay item) {
        // The item is stored before the flag is raised, so a pass that sees bit 1 reads the new
        // item.
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 2) instead of replacing it.
            this.dirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is a new item, bit 2 a full rebind; a null item clears the texts.
        if ((flags & 3L) != 0L) {
            CalendarDay item = this.item;
            // All three texts go through CalendarDay.setHtmlText rather than setText.
            CalendarDay.setHtmlText(this.tvName, item != null ? item.name : null);
            CalendarDay.setHtmlText(this.tvDate, item != null ? item.date : null);
            CalendarDay.setHtmlText(this.tvDay, item != null ? item.day : null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them. A pending bit 1 is dropped, which
            // loses nothing because the mask 3 in executeBindings covers both bits.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
