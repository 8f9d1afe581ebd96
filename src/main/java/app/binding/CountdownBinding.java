/*
 * Binds a countdown layout holding an image, an event title and date, and day, hour, minute and
 * second labels, none of which is kept in a field. The constructor maps fourteen slots, clears the
 * tag on the root RelativeLayout, stores this binding on the root and invalidates it. From then on
 * the binding tracks a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

public final class CountdownBinding extends ContentBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mainIMG, 1);
        sparseIntArray.put(R.id.linearlayoutBg, 2);
        sparseIntArray.put(R.id.tvEventTitle, 3);
        sparseIntArray.put(R.id.tvEventDate, 4);
        sparseIntArray.put(R.id.viewDivider, 5);
        sparseIntArray.put(R.id.tvDayCount, 6);
        sparseIntArray.put(R.id.tvDay, 7);
        sparseIntArray.put(R.id.tvHourTitle, 8);
        sparseIntArray.put(R.id.tvHour, 9);
        sparseIntArray.put(R.id.tvMinutesTitle, 10);
        sparseIntArray.put(R.id.tvMinutes, 11);
        sparseIntArray.put(R.id.tvSecondTitle, 12);
        sparseIntArray.put(R.id.tvSecond, 13);
    }

    public CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 for the root plus 1 to 13 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private CountdownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root);
        // Every bit is set here, then narrowed to bit 1 by invalidateAll at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        ((RelativeLayout)object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This read uses the same lock that executeBindings and invalidateAll write under, so
            // it sees the last completed write.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
