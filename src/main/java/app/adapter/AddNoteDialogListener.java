/*
 * Click handler that opens the add or edit note dialog for one calendar day. It inflates the
 * dialog layout through data binding and fills it from the day's stored note when there is one. It
 * also offers six icon names in a horizontal list, and the chosen name is kept in the IconAdapter.
 * The save, update and delete buttons each start a background database task. When that task
 * finishes it dismisses this dialog and also the day detail dialog held by the NoteDetailTask.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoteEditBindingBase;
import database.NoteEntity;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

public final class AddNoteDialogListener implements View.OnClickListener {
    public final NoteDetailTask itemHolder;
    /**
     * The note already stored for the day, or null when the day has none; null puts the dialog
     * into add mode.
     */
    public final NoteEntity note;


    public AddNoteDialogListener(NoteDetailTask itemHolder, NoteEntity note) {
        this.itemHolder = itemHolder;
        this.note = note;
    }

    public void onClick(View view) {
        NoteDetailTask itemHolder = this.itemHolder;

        Dialog addDialog = new Dialog(itemHolder.activity.context);
        // It must be requested before setContentView, or Android throws.
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final NoteDetailTask itemHolder1 = this.itemHolder;
        LayoutInflater inflater = LayoutInflater.from(itemHolder1.activity.context);
        NoteEditBindingBase dialogAddBinding = (NoteEditBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_add_note, null, false, null);
        addDialog.setContentView(dialogAddBinding.getRoot());
        // The transparent window background lets the layout's own drawable show instead of the
        // default dialog frame. The width spans the screen, and the height wraps the content.
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addDialog.show();

        // Edit mode fills in the text, shows the delete row and hides save. Add mode does the
        // reverse.
        if (this.note != null) {
            String title = this.note.title;
            dialogAddBinding.edtHint.setText(title);
            dialogAddBinding.llDelete.setVisibility(View.VISIBLE);
            dialogAddBinding.btnSave.setVisibility(View.GONE);
        } else {
            dialogAddBinding.llDelete.setVisibility(View.GONE);
            dialogAddBinding.btnSave.setVisibility(View.VISIBLE);
        }

        // The entries are drawable resource names, not ids. The chosen name is stored on the note
        // and turned into an id with getIdentifier when it is shown.
        ArrayList<String> iconList = new ArrayList();
        iconList.add("ic_note1");
        iconList.add("ic_note2");
        iconList.add("ic_note3");
        iconList.add("ic_note4");
        iconList.add("ic_note5");
        iconList.add("ic_note6");
        CalendarDayAdapter activity = this.itemHolder.activity;
        LinearLayoutManager lm = new LinearLayoutManager(activity.context, RecyclerView.HORIZONTAL, false);
        RecyclerView rcNoteIcons = dialogAddBinding.rcNoteIcons;
        rcNoteIcons.setLayoutManager(lm);
        Context context = this.itemHolder.activity.context;

        IconAdapter iconAdapter = new IconAdapter(context, iconList);
        // Preselects the stored icon, so an update keeps it when the user does not touch the list.
        if (this.note != null) {
            String icon = this.note.icon;
            iconAdapter.selected = icon;
        }

        rcNoteIcons.setAdapter(iconAdapter);
        dialogAddBinding.btnSave.setOnClickListener((View.OnClickListener) (new SaveNoteClickListener(addDialog, this, iconAdapter, dialogAddBinding)));
        dialogAddBinding.btnUpdate.setOnClickListener((View.OnClickListener) (new UpdateNoteClickListener(addDialog, this, iconAdapter, dialogAddBinding)));
        dialogAddBinding.btnDelete.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View it) {
                AddNoteDialogListener viewListener = AddNoteDialogListener.this;
                NoteDetailTask itemHolder = viewListener.itemHolder;
                CalendarDayAdapter adapter = itemHolder.activity;
                // The day detail dialog from NoteDetailTask, closed together with this dialog once
                // the delete finishes.
                Dialog loadingDialog = itemHolder.dialog;
                NoteEntity entity = viewListener.note;

                // Delete the note in a background task
                DeleteNoteTask delNoteTask = new DeleteNoteTask(adapter, entity, addDialog, loadingDialog);
                delNoteTask.execute();
            }
        }));
    }
}
