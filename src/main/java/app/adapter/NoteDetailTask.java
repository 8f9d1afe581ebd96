/*
 * Loads the note for one calendar day in the background, then fills in and shows the day detail
 * dialog. With a note, the dialog offers editing and shows the note text and icon. Without one, it
 * offers adding and falls back to the day's own image name. Festivals for the day appear in a
 * vertical list. Clicking the title opens AddNoteDialogListener with the loaded note, and the
 * close view uses CloseDialogClickListener. The dialog held here is later passed to the save,
 * update and delete tasks, which dismiss it.
 */
package app.adapter;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;
import app.model.CalendarDay;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public final class NoteDetailTask extends AsyncTask<Void, Void, NoteEntity> {
    public final CalendarDay item;
    public final TextView titleView;
    public final TextView descView;
    public final ImageView iconView;
    public final RecyclerView tagsView;
    /**
     * The day detail dialog. It is shown only after the lookup finishes, so it never appears half
     * filled.
     */
    public final Dialog dialog;
    public final int position;
    public final TextView closeView;
    public final CalendarDayAdapter activity;

    public NoteDetailTask(CalendarDayAdapter activity, CalendarDay item, TextView titleView, TextView descView, ImageView iconView, RecyclerView tagsView, Dialog dialog, int position, TextView closeView) {
        this.activity = activity;
        this.item = item;
        this.titleView = titleView;
        this.descView = descView;
        this.iconView = iconView;
        this.tagsView = tagsView;
        this.dialog = dialog;
        this.position = position;
        this.closeView = closeView;
    }

    @Override
    protected NoteEntity doInBackground(Void... voids) {
        // Perform database operation here using noteDao
        NoteDatabase db = NoteDatabase.getDatabase(activity.context);

        // Get DAO instance
        NoteDao noteDao = db.appDatabase.noteDao();
        return noteDao.getNote(this.item.fullDate);
    }

    @Override
    protected void onPostExecute(NoteEntity note) {
        super.onPostExecute(note);
        // Handle UI update on the main thread
        // For example, dismiss dialog, refresh UI, etc.
        setupDescriptionText(note, this.descView, this.titleView, this.item, this.activity, this.iconView);
        ArrayList<String> festivals = item.festivals;
        if (festivals != null) {
            // A null or empty festival list hides the list view entirely instead of leaving an
            // empty area.
            if (festivals.size() == 0) {
                tagsView.setVisibility(View.GONE);
            } else {
                tagsView.setVisibility(View.VISIBLE);
                tagsView.setLayoutManager(new LinearLayoutManager(activity.context, RecyclerView.VERTICAL, false));
                tagsView.setAdapter(new FestivalNameAdapter
                        (activity.context, item.festivals));
            }
        } else {
            tagsView.setVisibility(View.GONE);
        }

        // note may be null here, and then the dialog opens in add mode.
        titleView.setOnClickListener(new AddNoteDialogListener(this, note));
        closeView.setOnClickListener(new CloseDialogClickListener(this));
        dialog.show();

    }

    private static void setupDescriptionText(NoteEntity note, TextView descView, TextView title, final CalendarDay item, CalendarDayAdapter adapter, ImageView emoji) {
        if (note != null) {
            title.setText("Edit Emoji and Note");
            descView.setVisibility(View.VISIBLE);
            descView.setText(note.title);
            emoji.setVisibility(View.VISIBLE);
            Glide.with(emoji.getContext()).load(adapter.context.getResources().getIdentifier(note.icon, "drawable", adapter.context.getPackageName())).diskCacheStrategy(DiskCacheStrategy.NONE).into(emoji);
        } else {
            descView.setVisibility(View.GONE);
            title.setText("Add Emoji and Note");
            // Without a note, item.path names a drawable for the day. A null or blank path hides
            // the image but keeps its space, because INVISIBLE is used rather than GONE.
            if (item.path == null || item.path.equalsIgnoreCase("")) {
                emoji.setVisibility(View.INVISIBLE);
            } else {
                emoji.setVisibility(View.VISIBLE);
                Glide.with(emoji.getContext()).load(adapter.context.getResources().getIdentifier(item.path, "drawable", adapter.context.getPackageName())).diskCacheStrategy(DiskCacheStrategy.NONE).into(emoji);
            }
        }

    }
}
