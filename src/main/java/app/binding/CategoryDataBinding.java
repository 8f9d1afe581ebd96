/*
 * Data binding for one month-wise category page. The static table maps view ids to slots,
 * mapBindings fills an array of views found under the inflated root, and the private constructor
 * takes the list and the empty view out of that array. No variable is bound, so the dirty flags
 * only record that a rebind was asked for, and executeBindings just clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

/**
 * One page of a month-wise category: slot 1 the list, slot 2 the empty-state view. Slot 0 is the
 * RelativeLayout root.
 */
public final class CategoryDataBinding extends ViewDataBinding {
    /**
     * Filled once in the static block and shared by every instance; mapBindings places each view
     * it finds at the slot this table gives its id.
     */
    public static final SparseIntArray viewsWithIds;
    public final RecyclerView recyclerView;
    public final EmptyState emptyState;
    public long dirtyFlags;

    /**
     * The views of the empty state, as a plain holder.
     */
    public static final class EmptyState {
        public final View emptyView;

        public EmptyState(View emptyView) {
            this.emptyView = emptyView;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 1);
        sparseIntArray.put(R.id.emptyView, 2);
    }

    public CategoryDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 covers the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private CategoryDataBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0);
        this.recyclerView = (RecyclerView) object[1];
        // The empty view is wrapped in the EmptyState holder rather than stored directly.
        this.emptyState = new EmptyState((View) object[2]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) object[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set just before with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now.
        this.requestRebind();
    }
}
