/*
 * Data binding for one day cell of the month grid. The static table gives each of ten view ids a
 * slot from 1 to 10, mapBindings fills an array of eleven views from the inflated root, and the
 * private constructor casts each slot to its widget type. No variable is bound, so the adapter
 * writes to the exposed views itself, and the dirty flags only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

/**
 * One day cell. Slot 0 is the RelativeLayout root, exposed as dayLayout; slots 1 to 10 are its
 * views, all exposed.
 */
public final class DayItemBinding extends ViewDataBinding {
    /**
     * Created once and shared by every instance; a view whose id is missing from the layout leaves
     * its slot null.
     */
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout dayLayout;
    public final TextView tvDay;
    public final TextView tvDayLight;
    public final TextView tvFestival;
    public final ImageView ivPath;
    public final View dotView;
    public final View emptyView;
    public final ImageView ivAlert;
    public final ImageView ivBirthday;
    public final ImageView ivFlag;
    public final ImageView ivStar;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDay, 1);
        sparseIntArray.put(R.id.tvDayLight, 2);
        sparseIntArray.put(R.id.tvFestival, 3);
        sparseIntArray.put(R.id.ivPath, 4);
        sparseIntArray.put(R.id.dotView, 5);
        sparseIntArray.put(R.id.emptyView, 6);
        sparseIntArray.put(R.id.ivAlert, 7);
        sparseIntArray.put(R.id.ivBirthday, 8);
        sparseIntArray.put(R.id.ivFlag, 9);
        sparseIntArray.put(R.id.ivStar, 10);
    }

    public DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 11 covers the root plus the ten ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0);
        this.dayLayout = (RelativeLayout) object[0];
        // Each cast expects the view with that id to have this type; a different widget in the
        // layout throws ClassCastException here.
        this.tvDay = (TextView) object[1];
        this.tvDayLight = (TextView) object[2];
        this.tvFestival = (TextView) object[3];
        this.ivPath = (ImageView) object[4];
        this.dotView = (View) object[5];
        this.emptyView = (View) object[6];
        this.ivAlert = (ImageView) object[7];
        this.ivBirthday = (ImageView) object[8];
        this.ivFlag = (ImageView) object[9];
        this.ivStar = (ImageView) object[10];
        // -1 marks everything dirty until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        // dayLayout is the root, so this clears the root's layout tag.
        this.dayLayout.setTag(null);
        // Stores this binding on the root so that the library can find it again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the adapter sets the views itself.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it at once.
        this.requestRebind();
    }
}
