/*
 * Minimal base for bindings that expose no views and have no observable local fields; subclasses
 * pass only the component and the root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    public ContentBindingBase(Object object, View rawIds) {
        super(object, rawIds, 0);
    }
}
