/*
 * Shows upcoming countdown events with swipe buttons and moves events whose date has passed into
 * history. onCreateView looks up the views, opens both database helpers, creates expiredItems,
 * shows the ad banner only with consent, loads the countdowns and attaches a HomeSwipeCallback. On
 * each return, onResume reloads the countdowns and deletes each past one from the countdown
 * database while collecting it in expiredItems. It then inserts the collected items into
 * historyTable, clears the collection and rebinds the list. The public fields are shared with
 * HomeDeleteAction, which replaces countdownDb and upcomingItems after a delete.
 */
package app.calendar.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;
import com.galdavio.mexicocalendar.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.adapter.CountdownCardAdapter;
import app.ads.AdLoader;
import ads.core.AdBannerView;
import app.db.CountdownDbHelper;
import app.db.EventData;
import app.db.HistoryDbHelper;
import app.ui.SwipeButtonsCallback;
import consent.AdConsentChecker;

public class HomeFragment extends androidx.fragment.app.Fragment
{
    
    /**
     * Visible when there are no upcoming countdowns, hidden otherwise.
     */
    public ConstraintLayout emptyLayout;
    public CountdownDbHelper countdownDb;
    public HistoryDbHelper historyDb;
    /**
     * upcomingItems backs the list and is indexed by adapter position in the swipe actions;
     * expiredItems only buffers past events between the scan and the history insert in onResume.
     */
    public ArrayList<EventData> upcomingItems,expiredItems;
    public RecyclerView recyclerView;

    public HomeFragment() {
    }


    @Override
    public final void onResume() {

        super.onResume();

        countdownDb = new CountdownDbHelper(getActivity());
        upcomingItems = countdownDb.getAll();

        if (upcomingItems.size() > 0) {
            emptyLayout.setVisibility(View.GONE);

            // futureDate must match this 12-hour pattern with its AM/PM marker, since hh alone
            // runs 01 to 12; Locale.ENGLISH keeps the AM/PM text parsable whatever the device
            // language.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);
            // Captured once, so every item is compared with the same moment.
            Date d1 = new Date();
            Date d2 = null;



            // The size is re-read on each pass because items are removed inside. Example: with
            // items A, B, C where only A has passed, A is removed at i = 0 and B shifts to index
            // 0. i-- makes i = -1, and i++ brings it back to 0, so B is checked; the size is then
            // 2.
            for (int i = 0; i < upcomingItems.size(); i++) {
                try {
                    d2 = sdf.parse(upcomingItems.get(i).futureDate);
                    // Strictly after: an event due at exactly this moment stays upcoming until the
                    // next resume.
                    if (d1.after(d2)) {
                        // expiredItems is created in onCreateView; if onResume ran before it this
                        // would throw.
                        expiredItems.add(upcomingItems.get(i));
                        // The row leaves the countdown database here and is inserted into history
                        // only after the whole scan.
                        countdownDb.deleteById(String.valueOf(upcomingItems.get(i).id));
                        upcomingItems.remove(i);
                        Log.i("MARDUK  ", String.valueOf(upcomingItems.size()));
                        // The next item has moved into this index
                        i--;
                    }
                } catch (ParseException e) {
                    // An unparsable date only shows a toast; the item stays in the list and the
                    // loop moves on.
                    Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }


            if (expiredItems.size() > 0) {
                Log.i("HISTORYDB", "if\u00e7al\u0131\u015ft\u0131");

                // Each insert opens and closes its own writable database through historyDb, which
                // onCreateView set.
                for (int j = 0; j < expiredItems.size(); j++) {
                    SQLiteOpenHelper helper = historyDb;
                    EventData eventData = expiredItems.get(j);
                    SQLiteDatabase database = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    // Title, color, date and image are copied; the countdown id is not among the
                    // values.
                    values.put("title", eventData.title);
                    values.put("color", eventData.color);
                    values.put("future_date", eventData.futureDate);
                    values.put("image", eventData.image);
                    database.insert("historyTable", null, values);
                    database.close();
                    Log.i("HISTORYDB", "for \u00e7al\u0131\u015ft\u0131");
                }
                // Each expired item is copied to history only once
                expiredItems.clear();
            }

        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        Log.i("MARDUK History", "Liste Dolu" + upcomingItems.size());
        // The adapter is rebuilt on every resume, also when the list is empty, so a list emptied
        // by the scan shows no stale rows.
        recyclerView.setAdapter(new CountdownCardAdapter(getActivity(), upcomingItems));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recyclerView);
        emptyLayout = (ConstraintLayout)rootView.findViewById(R.id.consHistory);
        FloatingActionButton fab = (FloatingActionButton)rootView.findViewById(R.id.floatingActionButton);
        FrameLayout adContainer = (FrameLayout)rootView.findViewById(R.id.frameLayout);
        countdownDb = new CountdownDbHelper(getActivity());
        historyDb = new HistoryDbHelper(getActivity());

        if (AdConsentChecker.isConsentGiven(getContext()) == true) {
            AdLoader.load(new AdBannerView(getContext()), adContainer, getActivity());
        } else {
            adContainer.setVisibility(View.GONE);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Adding a countdown happens in a separate activity; coming back resumes this
                // fragment, and onResume reloads the list.
                startActivity(new Intent(getContext(), NewCountdownActivity.class));
            }
        });
        // Must be ready before onResume runs, which adds expired items to it.
        expiredItems = new ArrayList<>();
        upcomingItems = countdownDb.getAll();

        // When the list is empty no adapter or layout manager is set here; onResume sets them
        // later.
        if (upcomingItems.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setAdapter(new CountdownCardAdapter(getActivity(), upcomingItems));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }

        // The list is passed to the SwipeButtonsCallback constructor, and the object is not stored
        // here.
        new HomeSwipeCallback(getActivity(), recyclerView);
        return rootView;
    }

    class HomeSwipeCallback extends SwipeButtonsCallback
    {
        // Lets the button actions reach the fragment that owns this callback
        final HomeFragment fragment = HomeFragment.this;

        HomeSwipeCallback(androidx.fragment.app.FragmentActivity activity, RecyclerView recyclerView) {
            super(activity, recyclerView);
        }

        @Override
        public final void instantiateUnderlayButtons(RecyclerView.ViewHolder viewHolder, ArrayList buffer) {
            // A new action pair is bound to each swiped holder, so each button acts on that row's
            // position at tap time.
            UnderlayButton deleteButton = new UnderlayButton(HomeFragment.this.getResources().getString(R.string.delete), HomeFragment.this.getResources().getColor(R.color.bottomBarColor), (ButtonClickListener)(new HomeDeleteAction(this, viewHolder)));
            buffer.add(deleteButton);
            UnderlayButton shareButton = new UnderlayButton(HomeFragment.this.getResources().getString(R.string.share), HomeFragment.this.getResources().getColor(R.color.bottomBarColor), (ButtonClickListener)(new HomeShareAction(this, viewHolder)));
            buffer.add(shareButton);
        }
    }
}
