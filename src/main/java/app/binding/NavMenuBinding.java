/*
 * Binds a navigation menu with rate, share, more-apps and privacy policy rows, none of which is
 * kept in a field. Construction maps five slots, clears the tag on the root LinearLayout, stores
 * this binding on the root and invalidates it. After that, a single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

public final class NavMenuBinding extends ContentBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.llRateNav, 1);
        sparseIntArray.put(R.id.llShareNav, 2);
        sparseIntArray.put(R.id.llMoreAppsNav, 3);
        sparseIntArray.put(R.id.llPrivacyPolicy, 4);
    }

    public NavMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 for the four rows.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, NavMenuBinding.viewsWithIds));
    }

    private NavMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;
        ((LinearLayout)object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already returns
        // true once the rebind is scheduled.
        this.requestRebind();
    }
}
