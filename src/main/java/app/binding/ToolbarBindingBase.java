/*
 * Declares the binding for the included toolbar layout: its back image, root RelativeLayout and
 * title text, stored once by the constructor, plus view model methods that subclasses define.
 * CategoryDataMonthWiseBinding holds one of these and invalidates, runs and queries it together
 * with itself. After a full invalidation it also sets the toolbar's view model to null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.CalendarDay;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final ImageView ivBack;
    public final RelativeLayout toolbarRoot;
    public final TextView tvToolbarCatName;
    public ToolbarBindingBase(Object object, View rawIds, ImageView ivBack, RelativeLayout toolbarRoot, TextView tvToolbarCatName) {
        super(object, rawIds, 0);
        this.ivBack = ivBack;
        this.toolbarRoot = toolbarRoot;
        this.tvToolbarCatName = tvToolbarCatName;
    }

    /**
     * Called with null by CategoryDataMonthWiseBinding on its first rebind, so implementations
     * must accept null.
     */
    public abstract void setViewModel(CalendarDay viewModel);

    /**
     * Subclasses decide what clearing means; ToolbarBinding does nothing here.
     */
    public abstract void clearViewModel();
}
