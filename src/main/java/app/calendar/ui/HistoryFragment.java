/*
 * Shows past events from the history database as a vertical list with swipe buttons. onCreateView
 * looks up the views, loads the rows, shows a banner ad only with ad consent, and attaches a
 * HistorySwipeCallback whose buttons create delete and share actions for the swiped row. onResume
 * reloads the rows on each return to the fragment. refreshList is the shared step that builds a
 * new CountdownAdapter over historyItems; HistoryDeleteAction replaces historyItems and calls it
 * too. The public fields are the state these actions read and write.
 */
package app.calendar.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import app.adapter.CountdownAdapter;
import app.ads.AdLoader;
import ads.core.AdBannerView;
import app.db.EventData;
import app.db.HistoryDbHelper;
import app.ui.SwipeButtonsCallback;
import consent.AdConsentChecker;

public class HistoryFragment extends androidx.fragment.app.Fragment
{
    
    /**
     * Opened anew in onCreateView, in onResume and after each delete; the delete action gets its
     * writable database through it.
     */
    public HistoryDbHelper historyDb;
    /**
     * Backs the adapter and is indexed by adapter position in the delete action, so whenever it is
     * replaced, refreshList must follow.
     */
    public ArrayList<EventData> historyItems;
    public RecyclerView recyclerView;
    public FrameLayout adContainer;
    /**
     * Shown when historyItems is empty and hidden otherwise; every reload repeats this check.
     */
    public LinearLayout emptyView;

    public HistoryFragment() {
    }

    @Override
    public final void onResume() 
    {
        super.onResume();
        
        // Reloading here means rows written to history while the fragment was paused appear when
        // it returns.
        this.historyDb = new HistoryDbHelper(getActivity());
        this.historyItems = historyDb.getAll();
        
        if (this.historyItems.size() > 0) {
        
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        
        Log.i("MARDUK History", "Liste Dolu" + historyItems.size());
        this.refreshList();
    }

    /**
     * Sets a new adapter and layout manager instead of notifying the old adapter, so the list
     * always redraws from the current historyItems reference.
     */
    public final void refreshList() 
    {
        recyclerView.setAdapter(new CountdownAdapter(getActivity(), historyItems));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        
        View rootView = inflater.inflate(R.layout.fragment_history, container, false);
        
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        this.emptyView = (LinearLayout)rootView.findViewById(R.id.consHistory);
        this.adContainer = (FrameLayout)rootView.findViewById(R.id.frameLayout);
        this.historyDb = new HistoryDbHelper(getActivity());
        this.historyItems = new ArrayList<>();
        this.historyItems = historyDb.getAll();

        // Without consent no ad view is created, and the container is hidden so it takes no space.
        if (AdConsentChecker.isConsentGiven(getContext()) == true) {
            Context context = getContext();
            AdBannerView adView = new AdBannerView(context);
            androidx.fragment.app.FragmentActivity activity = getActivity();
            AdLoader.load(adView, adContainer, activity);
        } else {
            adContainer.setVisibility(View.GONE);
        }
        
        if (this.historyItems.size() > 0) {
        
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        
        this.refreshList();
        // The list is passed to the SwipeButtonsCallback constructor, and the object is not stored
        // here.
        new HistorySwipeCallback(getActivity(), this.recyclerView);
        return rootView;
    }

    /**
     * Supplies the delete and share buttons drawn under a swiped history row.
     */
    class HistorySwipeCallback extends SwipeButtonsCallback
    {
        // Lets the button actions reach the fragment that owns this callback
        final HistoryFragment fragment = HistoryFragment.this;

        HistorySwipeCallback(androidx.fragment.app.FragmentActivity activity, RecyclerView recyclerView) {
            super(activity, recyclerView);
        }

        @Override
        public final void instantiateUnderlayButtons(RecyclerView.ViewHolder viewHolder, ArrayList buffer) {
            // Each swiped holder gets new actions bound to it, so a button reads that row's
            // adapter position when tapped, not when it is drawn.
            UnderlayButton deleteButton = new UnderlayButton(HistoryFragment.this.getResources().getString(R.string.delete), HistoryFragment.this.getResources().getColor(R.color.bottomBarColor), (ButtonClickListener)(new HistoryDeleteAction(this, viewHolder)));
            buffer.add(deleteButton);
            UnderlayButton confirmButton = new UnderlayButton(HistoryFragment.this.getResources().getString(R.string.share), HistoryFragment.this.getResources().getColor(R.color.bottomBarColor), (ButtonClickListener)(new HistoryShareAction(this, viewHolder)));
            buffer.add(confirmButton);
        }
    }
}
