/*
 * Abstract binding for a dashboard cell. A subclass maps the inflated views and passes the image
 * and root here, and HolidayAdapter gives each cell its CalendarDay through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.CalendarDay;

/**
 * A dashboard cell: the category image inside the LinearLayout root.
 */
public abstract class CategoryBindingBase extends ViewDataBinding {
    public final ImageView image;
    public final LinearLayout root;

    public CategoryBindingBase(Object object, View rawIds, ImageView image, LinearLayout root) {
        super(object, rawIds, 0);
        this.image = image;
        this.root = root;
    }

    public abstract void setViewModel(CalendarDay viewModel);
}
