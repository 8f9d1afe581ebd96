/*
 * Binds a settings screen with a toolbar and share, rate, more-apps and privacy policy rows with
 * their icons, none of which is kept in a field. Construction maps ten slots, clears the tag on
 * the root LinearLayout, stores this binding on the root and invalidates it. From then on, bit 2
 * marks a pending rebind and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

public final class SettingsBinding extends SimpleBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_toolbar, 1);
        sparseIntArray.put(R.id.llShareNav, 2);
        sparseIntArray.put(R.id.share_icon, 3);
        sparseIntArray.put(R.id.llRateNav, 4);
        sparseIntArray.put(R.id.rate_icon, 5);
        sparseIntArray.put(R.id.llMoreAppsNav, 6);
        sparseIntArray.put(R.id.feedback_icon, 7);
        sparseIntArray.put(R.id.llPrivacyPolicy, 8);
        sparseIntArray.put(R.id.policy_icon, 9);
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 for the root, 1 for the toolbar, and 2 to 9 for the four rows and their
        // icons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root);
        // Every bit is set here, then replaced with 2 by invalidateAll below.
        this.dirtyFlags = -1L;
        ((LinearLayout)object[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 2 is the only flag; any non-zero value makes hasPendingBindings return true.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
}
