/*
 * Binds a category list item and tracks its pending rebind with a single dirty bit. An image view
 * and a LinearLayout from the mapped slots go to CategoryBindingBase. setViewModel accepts a
 * CalendarDay, null included, and ignores it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.CalendarDay;

import com.galdavio.mexicocalendar.R;

public final class CategoryItemBinding extends CategoryBindingBase {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The ids fill slots 1 and 2; slot 0 is the root LinearLayout.
        sparseIntArray.put(R.id.iv_cat, 1);
        sparseIntArray.put(R.id.tv_cat_name, 2);
    }

    public CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
    {
        // Three slots, 0 to 2, cover the root and both ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object)
    {
        super(bindingComponent, root, (ImageView) object[1], (LinearLayout) object[0]);
        this.dirtyFlags = -1L;
        // Clears the tag of the inherited root view before this binding is stored on the view
        // under the dataBinding key.
        this.root.setTag(null);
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
            // Bit 2 alone marks the item dirty; executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(CalendarDay v)
    {

    }
}
