/*
 * Handles the delete button revealed when a history row is swiped. It removes the row's record
 * from historyTable by its ID, then reloads the whole history from a new HistoryDbHelper, toggles
 * the empty view and rebuilds the list through refreshList. It reads and replaces fields of the
 * HistoryFragment reached through its HistorySwipeCallback owner. The fragment's historyItems must
 * therefore still match the adapter order when the button is tapped.
 */
package app.calendar.ui;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.db.EventData;
import app.db.HistoryDbHelper;
import app.ui.SwipeButtonsCallback;

public final class HistoryDeleteAction implements SwipeButtonsCallback.ButtonClickListener
{
    public final HistoryFragment.HistorySwipeCallback owner;
    public final RecyclerView.ViewHolder viewHolder;

    public HistoryDeleteAction(HistoryFragment.HistorySwipeCallback owner, RecyclerView.ViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick()
    {
        HistoryFragment fragment = this.owner.fragment;
        HistoryDbHelper dbHelper = fragment.historyDb;
        ArrayList<EventData> items = fragment.historyItems;
        // The adapter position must still match the index in historyItems; at -1 the tapped row is
        // no longer in the list, so nothing is deleted.
        int position = this.viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String id = String.valueOf(items.get(position).id);
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        String[] whereArgs = new String[1];
        whereArgs[0] = id;
        // The id is bound as a query argument to the ID column; an id that matches no row deletes
        // nothing.
        database.delete("historyTable", "ID = ?", whereArgs);
        database.close();
        // This still reads the old list, so it logs the deleted item's id before the list is
        // replaced below.
        Log.i("AWO", String.valueOf(fragment.historyItems.get(this.viewHolder.getAdapterPosition()).id));
        fragment = this.owner.fragment;
        // A fresh helper and list replace the fragment's fields, so the fragment and later swipe
        // actions all index the reloaded data.
        fragment.historyDb = new HistoryDbHelper(fragment.getActivity());
        fragment.historyItems = fragment.historyDb.getAll();
        if (fragment.historyItems.size() > 0) {
            fragment.emptyView.setVisibility(View.GONE);
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
        }

        Log.i("MARDUK History", "Liste Dolu" + fragment.historyItems.size());
        fragment.refreshList();
    }
}
