/*
 * Tracks whether a rebind is pending for a calendar screen layout, without keeping any of its
 * views in fields. The constructor maps the view tree into twelve slots using viewsWithIds, clears
 * the tag on the root NestedScrollView, and stores this binding on the root under the dataBinding
 * key. It then calls invalidateAll, which sets a dirty bit and asks the framework to rebind.
 * executeBindings later clears that bit, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

public final class CalendarBinding extends SimpleBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; the ids fill slots 1 to
     * 11, and the constructor reads slot 0 as the root.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rlMid, 1);
        sparseIntArray.put(R.id.ivPervious, 2);
        sparseIntArray.put(R.id.tvmonthName, 3);
        sparseIntArray.put(R.id.ivNext, 4);
        sparseIntArray.put(R.id.imageCalendar, 5);
        sparseIntArray.put(R.id.llImageLoading, 6);
        sparseIntArray.put(R.id.progress_circular, 7);
        sparseIntArray.put(R.id.rlRate, 8);
        sparseIntArray.put(R.id.iv1, 9);
        sparseIntArray.put(R.id.iv2, 10);
        sparseIntArray.put(R.id.recyclerView, 11);
    }

    public CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Twelve slots is one more than the highest index in the table (11), so every mapped view
        // fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, CalendarBinding.viewsWithIds));
    }

    private CalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object)
    {
        super(bindingComponent, root);
        // Setting every bit lasts only until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((NestedScrollView) object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is bound from a model, so running the bindings only marks this binding
            // clean.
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
            this.dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already returns
        // true once the rebind is scheduled.
        requestRebind();
    }
}
