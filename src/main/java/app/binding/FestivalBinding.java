/*
 * Binds a one-line festival layout and passes its text view to FestivalBindingBase as tvFestival.
 * Construction maps two slots, clears the tag on the root LinearLayout, stores this binding on the
 * root and invalidates it. After that, bit 2 marks a pending rebind until executeBindings clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

public final class FestivalBinding extends FestivalBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvFestival, 1);
    }

    public FestivalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and tvFestival at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, FestivalBinding.viewsWithIds));
    }

    private FestivalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, (TextView) object[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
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
            // Bit 2 is the only dirty flag; its value matters only in being non-zero.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
