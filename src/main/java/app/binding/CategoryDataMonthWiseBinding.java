/*
 * Binds a month-wise category screen that embeds a toolbar layout and a progress bar layout, each
 * with its own binding. The static tables tell mapBindings which slots hold the included bindings
 * and which hold plain views. The constructor links both included bindings to this one and then
 * invalidates everything. invalidateAll, executeBindings and hasPendingBindings each also act on
 * the toolbar and the progress bar, so all three bindings are dirtied, run and queried together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.model.CalendarDay;

import com.galdavio.mexicocalendar.R;
import com.google.android.material.tabs.TabLayout;

public final class CategoryDataMonthWiseBinding extends CategoryDataMonthWiseBindingBase {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    public CategoryDataMonthWiseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
       // Eight slots: 0 and 1 are the two containers, 2 and 3 the included bindings, and 4 to 7
       // the views with ids.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private CategoryDataMonthWiseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, (FrameLayout) object[4], (ProgressBarBindingBase) object[3], (TabLayout) object[5], (ToolbarBindingBase) object[2], (TextView) object[6], (ViewPager2) object[7]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) object[0]).setTag((Object) null);
        ((LinearLayout) object[1]).setTag((Object) null);
        // attach the included layouts' bindings to this one
        ViewDataBinding containedBinding = this.progressBar;
        // The null check skips the link when mapping produced no binding for that include slot.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }

        containedBinding = this.toolbar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // 12 covers bits 4 and 8, and invalidateAll sets 8, so 8 & 12 = 8 after any full
        // invalidation and both view models are set to null, which their base classes require
        // implementations to accept.
        if ((flags & 12L) != 0L) {
            this.progressBar.setViewModel((CalendarDay) null);
            this.toolbar.setViewModel((CalendarDay) null);
        }

        // The included bindings run after this binding's flags are cleared, and they run even when
        // no bit matched, so their own pending work does not depend on this binding's state.
        this.toolbar.executePendingBindings();
        this.progressBar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A dirty toolbar or progress bar makes this binding report pending work, so a caller that
        // checks only the outer binding still sees it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.progressBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        // Invalidating the included bindings here keeps them in step with the outer flag set just
        // above.
        this.toolbar.invalidateAll();
        this.progressBar.invalidateAll();
        this.requestRebind();
    }

    static {
        // The include table is sized to the same eight slots that are passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        String[] layouts = new String[]{"progress_bar"};
        // The include inside slot 0 is progress_bar, bound into slot 3, and the include inside
        // slot 1 is toolbar, bound into slot 2; this matches the casts of object[3] and object[2]
        // in the constructor.
        includedLayouts.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.progress_bar});
        layouts = new String[]{"toolbar"};
        includedLayouts.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.adViewContainer, 4);
        sparseIntArray.put(R.id.tabs, 5);
        sparseIntArray.put(R.id.tvMonthName, 6);
        sparseIntArray.put(R.id.viewPager, 7);
    }
}
