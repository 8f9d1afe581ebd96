/*
 * Binds one note icon item and passes its image and its LinearLayout container to
 * NoteIconBindingBase. The constructor maps two slots, clears the container's tag, stores this
 * binding on the root and invalidates it. After that, bit 1 marks a pending rebind until
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdavio.mexicocalendar.R;

public final class NoteIconBinding extends NoteIconBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivNoteIcon, 1);
    }

    public NoteIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the container at 0 and ivNoteIcon at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, NoteIconBinding.viewsWithIds));
    }

    private NoteIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, (ImageView) object[1], (LinearLayout) object[0]);
        this.dirtyFlags = -1L;
        // llNote holds slot 0, the root LinearLayout, and the base constructor has already
        // assigned it, so this clears the root's tag through the field.
        llNote.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 1 marks the item dirty until executeBindings sets it back to zero.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
