/*
 * Binds the note editor, whose date label, icon list, text field, delete container and save,
 * update and delete buttons reach the fields of NoteEditBindingBase. The constructor maps eight
 * slots, reorders them to fit the base's parameter list, clears the root's tag, stores this
 * binding on the root and invalidates it. The static table at the end of the class is filled when
 * the class initializes, which happens before any constructor reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

public final class NoteEditBinding extends NoteEditBindingBase {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    public NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    private NoteEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        // Arguments follow the base's parameter order: slot 7 becomes btnDelete, 4 btnSave, 6
        // btnUpdate, 3 edtHint, 5 llDelete, 2 rcNoteIcons and 1 tvSelectDate.
        super(bindingComponent, root, (Button)object[7], (Button)object[4], (Button)object[6], (EditText)object[3], (LinearLayout)object[5], (RecyclerView)object[2], (TextView)object[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)object[0]).setTag((Object)null);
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
            // Bit 1 is the only flag; executeBindings sets it back to 0.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
    static {
        // This block runs at class initialization, before the first constructor call, so
        // viewsWithIds is filled by the time mapBindings reads it.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvSelectDate, 1);
        viewsWithIds.put(R.id.rcNoteIcons, 2);
        viewsWithIds.put(R.id.edtHint, 3);
        viewsWithIds.put(R.id.btnSave, 4);
        viewsWithIds.put(R.id.llDelete, 5);
        viewsWithIds.put(R.id.btnUpdate, 6);
        viewsWithIds.put(R.id.btnDelete, 7);
    }
}
