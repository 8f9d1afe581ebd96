/*
 * Concrete binding for a progress bar layout whose only mapped view is its RelativeLayout root. It
 * passes that root to ProgressBarBindingBase, accepts and clears a view model without keeping or
 * showing anything, and uses its dirty flags only to mark that a rebind is pending.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.model.CalendarDay;

import com.galdavio.mexicocalendar.R;

/**
 * Slot 0 is the RelativeLayout root, the only view this binding maps.
 */
public final class ProgressBarBinding extends ProgressBarBindingBase {
    public long dirtyFlags;

    public ProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 1 covers the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProgressBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // Slot 0 is the root, handed to the base class, which holds it.
        super(bindingComponent, root, (RelativeLayout) object[0]);
        this.dirtyFlags = -1L;
        this.progressBarRoot.setTag((Object)null);
        // Stores this binding on the root view so the library can find it again.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(CalendarDay viewModel) {
    }

    @Override
    public final void clearViewModel() {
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
            // hasPendingBindings only tests for a nonzero value, so any set bit counts as a
            // pending rebind.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
