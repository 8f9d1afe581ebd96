/*
 * Handles the delete button under a swiped countdown row on the home screen. It deletes the row's
 * record through CountdownDbHelper.deleteById and shows a toast. It then reloads upcomingItems
 * from a new helper, toggles the empty layout, and sets a new CountdownCardAdapter and vertical
 * layout manager on the fragment's list. All state is read from and written back to the
 * HomeFragment reached through the owner callback, so upcomingItems must match the adapter order
 * when the button is tapped.
 */
package app.calendar.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import app.adapter.CountdownCardAdapter;
import app.db.CountdownDbHelper;
import app.ui.SwipeButtonsCallback;

public final class HomeDeleteAction implements SwipeButtonsCallback.ButtonClickListener 
{
    
    public final HomeFragment.HomeSwipeCallback owner;
    public final RecyclerView.ViewHolder viewHolder;

    public HomeDeleteAction(HomeFragment.HomeSwipeCallback owner, RecyclerView.ViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick() 
    {
        // getAdapterPosition() returns -1 when the holder is no longer bound.
        int position  = this.viewHolder.getAdapterPosition();
        
        // When the position is -1 the tapped row is no longer in the list, so nothing is deleted.
        if (position  == RecyclerView.NO_POSITION) {
            return;
        } else {
            
            HomeFragment.HomeSwipeCallback buttonsCallback2 = this.owner;
            // The id is looked up by adapter position in upcomingItems and turned into a string,
            // which deleteById takes.
            buttonsCallback2.fragment.countdownDb.deleteById(String.valueOf(buttonsCallback2.fragment.upcomingItems.get(this.viewHolder.getAdapterPosition()).id));
        }

        
        // Reached only after a delete, since a -1 position has already returned above.
        Toast.makeText(owner.fragment.getActivity(), owner.fragment.getResources().getString(R.string.evet_deleted), Toast.LENGTH_SHORT).show();
        HomeFragment.HomeSwipeCallback buttonsCallback3 = this.owner;
        // A new helper and list replace the fragment's fields, so later deletes and the next
        // onResume work on the reloaded data.
        buttonsCallback3.fragment.countdownDb = new CountdownDbHelper(buttonsCallback3.fragment.getActivity());
        buttonsCallback3 = this.owner;
        buttonsCallback3.fragment.upcomingItems = buttonsCallback3.fragment.countdownDb.getAll();
        if (buttonsCallback3.fragment.upcomingItems.size() > 0) {
            buttonsCallback3.fragment.emptyLayout.setVisibility(View.GONE);
            Log.i("MARDUK History", "Liste Dolu" + buttonsCallback3.fragment.upcomingItems.size());
        } else {
            buttonsCallback3.fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
        
        // Rebuilds the adapter and layout manager the same way HomeFragment.onResume does, so the
        // deleted row disappears at once.
        buttonsCallback3.fragment.recyclerView.setAdapter(new CountdownCardAdapter(buttonsCallback3.fragment.getActivity(), buttonsCallback3.fragment.upcomingItems));
        buttonsCallback3 = this.owner;
        buttonsCallback3.fragment.getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(buttonsCallback3.fragment.getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        buttonsCallback3.fragment.recyclerView.setLayoutManager(layoutManager);
    }
}
