/*
 * Looks up the note for one date in the background and, when one is found, decorates a calendar
 * cell. It sets the cell's text to the note title, shows the note's icon and swaps the cell
 * background. When the date has no note the views are left untouched, so the cell keeps what it
 * already showed.
 */
package app.adapter;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import database.NoteDao;
import database.NoteDatabase;
import database.NoteEntity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdavio.mexicocalendar.R;

public final class LoadNoteTask extends AsyncTask<Void, Void, NoteEntity> {
    public final String fullDate;
    public final TextView titleView;
    public final ImageView iconView;
    public final RelativeLayout container;
    public final CalendarDayAdapter activity;

    public LoadNoteTask(CalendarDayAdapter activity, String fullDate, TextView titleView, ImageView iconView, RelativeLayout container) {
        this.activity = activity;
        this.fullDate = fullDate;
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
    }


    @Override
    protected NoteEntity doInBackground(Void... voids) {
        // Perform database operation here using noteDao
        NoteDatabase db = NoteDatabase.getDatabase(activity.context);

        // Get DAO instance
        NoteDao noteDao = db.appDatabase.noteDao();
        // The result, which may be null, is handed to onPostExecute on the main thread.
        return noteDao.getNote(fullDate);
    }

    @Override
    protected void onPostExecute(NoteEntity note) {
        super.onPostExecute(note);
        // Handle UI update on the main thread
        // For example, dismiss dialog, refresh UI, etc.
        if (note!=null){
            Log.e("jordan: ",note.title+" date:"+note.content);
            titleView.setText(note.title);

            iconView.setVisibility(View.VISIBLE);
            // note.icon is a drawable name such as ic_note1. getIdentifier turns it into a
            // resource id within this app's package, and the disk cache is skipped for it.
            Glide.with(iconView.getContext()).load(activity.context.getResources().getIdentifier(note.icon, "drawable", activity.context.getPackageName())).diskCacheStrategy(DiskCacheStrategy.NONE).into(iconView);
            this.container.setBackgroundResource(R.drawable.bg_calendar_note_item);
        }
    }
}
