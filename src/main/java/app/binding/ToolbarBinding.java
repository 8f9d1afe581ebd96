/*
 * Binds the included toolbar layout and passes its back image, root RelativeLayout and title text
 * to ToolbarBindingBase. Both view model methods are empty, so calls from
 * CategoryDataMonthWiseBinding, including those with null, change nothing. The binding's own state
 * is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CalendarDay;

import com.galdavio.mexicocalendar.R;

public final class ToolbarBinding extends ToolbarBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, ivBack at 1, tvToolbarCatName at 2 and llMore at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // Arguments follow the base's parameter order: slot 1 becomes ivBack, slot 0 toolbarRoot
        // and slot 2 tvToolbarCatName.
        super(bindingComponent, root, (ImageView) object[1], (RelativeLayout) object[0], (TextView) object[2]);
        this.dirtyFlags = -1L;
        this.toolbarRoot.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void setViewModel(CalendarDay viewModel) {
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
            // Bit 4 is the only flag; CategoryDataMonthWiseBinding also sets it by invalidating
            // this binding along with itself.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void clearViewModel() {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 1);
        sparseIntArray.put(R.id.tvToolbarCatName, 2);
        sparseIntArray.put(R.id.llMore, 3);
    }
}
