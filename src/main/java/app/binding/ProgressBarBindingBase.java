/*
 * Declares the binding for the included progress bar layout: its root RelativeLayout, plus a view
 * model setter and a clearer that subclasses define. CategoryDataMonthWiseBinding holds one of
 * these, invalidates and runs it together with itself, and sets its view model.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.model.CalendarDay;

public abstract class ProgressBarBindingBase extends ViewDataBinding {
    public final RelativeLayout progressBarRoot;
    public ProgressBarBindingBase(Object object, View rawIds, RelativeLayout progressBarRoot) {
        super(object, rawIds, 0);
        this.progressBarRoot = progressBarRoot;
    }
    /**
     * CategoryDataMonthWiseBinding passes null on its first rebind, so implementations must
     * accept null.
     */
    public abstract void setViewModel(CalendarDay viewModel);

    /**
     * Subclasses decide what clearing means.
     */
    public abstract void clearViewModel();
}
