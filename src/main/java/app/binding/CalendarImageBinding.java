/*
 * Binds a calendar image layout and exposes its zoomable image, month name and two navigation text
 * views through the fields of CalendarImageBindingBase. The constructor maps the view tree into
 * eight slots and passes four of them to the base in the order the base declares. It then clears
 * the root's tag, stores this binding on the root and invalidates it. Pending state is one dirty
 * bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;
import com.jsibbold.zoomage.ZoomageView;

public final class CalendarImageBinding extends CalendarImageBindingBase {
    /**
     * The ids fill slots 1 to 7; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlBtm, 1);
        sparseIntArray.put(R.id.ivPervious, 2);
        sparseIntArray.put(R.id.tvMonthName, 3);
        sparseIntArray.put(R.id.ivNext, 4);
        sparseIntArray.put(R.id.iv_calenderImage, 5);
        sparseIntArray.put(R.id.llImageLoading, 6);
        sparseIntArray.put(R.id.progress_circular, 7);
    }

    public CalendarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, CalendarImageBinding.viewsWithIds));
    }

    private CalendarImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object)
    {
        // Arguments follow the base's parameter order, not slot order: slot 5 (iv_calenderImage)
        // becomes imageCalendar, slot 4 (ivNext) becomes tvNext, slot 2 (ivPervious) becomes
        // tvPrevious and slot 3 becomes tvMonthName.
        super(bindingComponent, root, (ZoomageView) object[5], (TextView) object[4], (TextView) object[2], (TextView) object[3]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No model values are bound, so this only clears the dirty bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 is the only flag this binding uses; any non-zero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
