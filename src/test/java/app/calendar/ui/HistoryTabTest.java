/*
 * Opens the History tab through Screens.tab and checks it against rows seeded into the history
 * table: the empty view shows while there are none, cards show days and hours since each date, the
 * first swipe button deletes that row, and the second asks for storage permission when it is
 * missing. Rows seeded after the first open need the tab opened again to load them.
 */
package app.calendar.ui;

import static app.calendar.ui.HomeCountdownsTest.text;
import static app.calendar.ui.HomeCountdownsTest.titles;
import static com.galdavio.mexicocalendar.Screens.date;
import static com.galdavio.mexicocalendar.Screens.idle;
import static com.galdavio.mexicocalendar.Screens.row;
import static com.galdavio.mexicocalendar.Screens.swipeAndTap;
import static com.galdavio.mexicocalendar.Screens.tab;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.db.HistoryDbHelper;

/** Job 8: the History tab lists past countdowns with the time since them; swipe buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class HistoryTabTest {

    @Test
    public void historyListsPastCountdownsAndDeletesOnSwipe() throws Exception {
        MainActivity main = Screens.main().get();
        HistoryFragment history = (HistoryFragment) tab(main, R.id.btnHistory);
        assertEquals(View.VISIBLE, history.emptyView.getVisibility());

        HistoryDbHelper db = new HistoryDbHelper(RuntimeEnvironment.getApplication());
        // Two days plus one hour before now, read back on the card as 02 days and 01 hour.
        row(db, "historyTable", "Exam", date(-2 * 86400000L - 3600000L));
        row(db, "historyTable", "Trip", date(-86400000L));
        history = (HistoryFragment) tab(main, R.id.btnHistory);
        idle(1000);
        assertEquals(View.GONE, history.emptyView.getVisibility());
        View card = history.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Exam", text(card, R.id.tvEventTitle));
        assertEquals("-Day Ago", text(card, R.id.tvDay));
        assertEquals("02", text(card, R.id.tvDayCount));
        assertEquals("01", text(card, R.id.tvHourTitle));

        // Swipes the card at position 0 and taps its first button, which removes Exam from both
        // the table and the adapter.
        swipeAndTap(main, history.recyclerView, 0, 0);
        assertArrayEquals(new String[]{"Trip"}, titles(db.getAll()));
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void shareWithoutStoragePermissionAsksForIt() throws Exception {
        row(new HistoryDbHelper(RuntimeEnvironment.getApplication()), "historyTable", "Exam", date(-86400000L));
        MainActivity main = Screens.main().get();
        HistoryFragment history = (HistoryFragment) tab(main, R.id.btnHistory);
        // The second swipe button shares; with no permission granted it requests both storage
        // permissions instead.
        swipeAndTap(main, history.recyclerView, 0, 1);

        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }
}
