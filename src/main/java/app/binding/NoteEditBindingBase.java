/*
 * Holds the note editor's views, each stored once by the constructor; the binding has no
 * observable local fields. The parameter order, alphabetical from btnDelete to tvSelectDate,
 * decides which slot fills which field. NoteEditBinding reorders its slots to match, so swapping
 * two parameters of the same type would still compile but bind the wrong view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NoteEditBindingBase extends ViewDataBinding {
    public static final int includeId = 0;
    public final Button btnDelete;
    public final Button btnSave;
    public final Button btnUpdate;
    public final EditText edtHint;

    public final LinearLayout llDelete;

    public final RecyclerView rcNoteIcons;

    public final TextView tvSelectDate;

    public NoteEditBindingBase(Object object, View rawIds, Button btnDelete, Button btnSave, Button btnUpdate, EditText edtHint, LinearLayout llDelete, RecyclerView rcNoteIcons, TextView tvSelectDate) {
        super(object, rawIds, 0);
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.btnUpdate = btnUpdate;
        this.edtHint = edtHint;
        this.llDelete = llDelete;
        this.rcNoteIcons = rcNoteIcons;
        this.tvSelectDate = tvSelectDate;
    }
}
