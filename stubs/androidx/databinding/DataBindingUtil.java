// Stands in for the androidx data-binding runtime (not served here).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates data-binding layouts and binds them through the app's mapper. A layout the mappers do
 * not know gives null; a known layout whose root lost its "layout/..._0" tag throws from the
 * mapper ("view must have a tag").
 */
public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.galdavio.mexicocalendar.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindChildren(null, content, 0, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int start = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) {
            return bindChildren(bindingComponent, parent, start, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) find(MAPPER, bindingComponent, new View[]{root}, layoutId);
    }

    /**
     * Binds the views added to parent from index start on: one view alone, several as one
     * multi-root binding.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindChildren(DataBindingComponent bindingComponent, ViewGroup parent, int start, int layoutId) {
        View[] views = new View[parent.getChildCount() - start];
        for (int i = 0; i < views.length; i++) {
            views[i] = parent.getChildAt(start + i);
        }
        return (T) find(MAPPER, bindingComponent, views, layoutId);
    }

    /**
     * Asks the mapper, then the mappers it depends on, in order; null when none knows the layout.
     */
    private static ViewDataBinding find(DataBinderMapper mapper, DataBindingComponent bindingComponent, View[] views, int layoutId) {
        ViewDataBinding binding = views.length == 1
                ? mapper.getDataBinder(bindingComponent, views[0], layoutId)
                : mapper.getDataBinder(bindingComponent, views, layoutId);
        if (binding != null) {
            return binding;
        }
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            binding = find(dependency, bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
