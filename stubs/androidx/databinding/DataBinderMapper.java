// Stands in for the androidx data-binding runtime (not served here).
package androidx.databinding;

import android.view.View;

import java.util.List;

/**
 * Maps a layout id to the binding of the view inflated from it, or null for a layout it does not
 * know.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /**
     * The mappers of the libraries this module's layouts build on; they are asked when this one
     * answers null.
     */
    public abstract List<DataBinderMapper> collectDependencies();
}
