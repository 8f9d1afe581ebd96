/*
 * Seeds one past and one future row into the countdown table, starts MainActivity on Home, and
 * checks what Home's resume step leaves: the past row has moved to the history table with its
 * title and date text unchanged and color #d50000, while the future row stays and is the only card
 * listed.
 */
package app.calendar.ui;

import static com.galdavio.mexicocalendar.Screens.row;
import static org.junit.Assert.assertEquals;

import app.db.CountdownDbHelper;
import app.db.EventData;
import app.db.HistoryDbHelper;

import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rule the countdown and history jobs rest on: past countdowns move to history. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {

    @Test
    public void homeMovesAPastCountdownToHistoryOnResumeAndKeepsAFutureOne() {
        CountdownDbHelper countdowns = new CountdownDbHelper(RuntimeEnvironment.getApplication());
        // One date lies years back and one far ahead, so the outcome does not depend on when the
        // test runs.
        row(countdowns, "futureTable", "Past", "2020-01-01 10:00:00 AM");
        row(countdowns, "futureTable", "Future", "2099-01-01 10:00:00 AM");

        HomeFragment home = (HomeFragment) Screens.main().get().getSupportFragmentManager()
                .findFragmentById(R.id.frameLayoutFragment);
        ArrayList<EventData> left = countdowns.getAll();
        assertEquals(1, left.size());
        assertEquals("Future", left.get(0).title);
        assertEquals(1, home.recyclerView.getAdapter().getItemCount());
        ArrayList<EventData> history = new HistoryDbHelper(RuntimeEnvironment.getApplication()).getAll();
        assertEquals(1, history.size());
        assertEquals("Past", history.get(0).title);
        assertEquals("2020-01-01 10:00:00 AM", history.get(0).futureDate);
        assertEquals("#d50000", history.get(0).color);
    }
}
