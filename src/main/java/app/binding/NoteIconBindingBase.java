/*
 * Exposes a note icon image and its LinearLayout container, both set once by the constructor.
 * NoteIconBinding passes its root as llNote and clears the root's tag through this field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NoteIconBindingBase extends ViewDataBinding {
    public static final int includeId = 0;
    public final ImageView ivNoteIcon;

    public final LinearLayout llNote;
    public NoteIconBindingBase(Object object, View rawIds, ImageView ivNoteIcon, LinearLayout llNote) {
        super(object, rawIds, 0);
        this.ivNoteIcon = ivNoteIcon;
        this.llNote = llNote;
    }
}
