package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ToolbarBindingBase;

import com.galdavio.mexicocalendar.R;

/**
 * The calendar images screen. Slot 0 is the LinearLayout root, which includes the toolbar (slot
 * 1); the pager, the previous and next buttons and the ad container fill slots 2 to 5.
 */
public final class CalenderImagesBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ToolbarBindingBase toolbar;
    public final ViewPager2 viewPager;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final FrameLayout adViewContainer;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 hosts toolbar, which is placed in slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 2 to 5 must match the object[] indexes cast in the constructor.
        sparseIntArray.put(R.id.viewPager, 2);
        sparseIntArray.put(R.id.ivPervious, 3);
        sparseIntArray.put(R.id.ivNext, 4);
        sparseIntArray.put(R.id.adViewContainer, 5);
    }

    public CalenderImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 covers slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private CalenderImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 1);
        // Slot 1 holds the included toolbar's binding, not a plain view.
        this.toolbar = (ToolbarBindingBase) object[1];
        this.viewPager = (ViewPager2) object[2];
        this.previousButton = (ImageView) object[3];
        this.nextButton = (ImageView) object[4];
        this.adViewContainer = (FrameLayout) object[5];
        // All bits stay set until invalidateAll narrows them to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) object[0]).setTag(null);
        // Rebinds of the included toolbar go through this binding.
        this.toolbar.mContainingBinding = this;
        // Tagging the root with this binding lets a later lookup on the same root return it.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar runs its own pending bindings after this binding's flags are cleared.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's flags are checked first. Pending work in the toolbar still counts
            // after that.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is this binding's flag; the toolbar keeps its own.
            this.dirtyFlags = 1L;
        }
        // A full invalidate reaches the toolbar too. The rebind is requested only after both are
        // marked.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
