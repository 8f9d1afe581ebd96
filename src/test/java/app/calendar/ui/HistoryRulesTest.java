package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.db.CountdownDbHelper;
import app.db.EventData;
import app.db.HistoryDbHelper;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules the countdown and history jobs rest on: past countdowns move, history empties. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRulesTest {

    private static void insert(SQLiteOpenHelper helper, String table, String title, String date) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("color", "#E53935");
        values.put("future_date", date);
        values.put("image", "0");
        db.insert(table, null, values);
        db.close();
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Object shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
    }

    @Test
    public void homeMovesAPastCountdownToHistoryOnResumeAndKeepsAFutureOne() {
        CountdownDbHelper countdowns = new CountdownDbHelper(RuntimeEnvironment.getApplication());
        insert(countdowns, "futureTable", "Past", "2020-01-01 10:00:00 AM");
        insert(countdowns, "futureTable", "Future", "2099-01-01 10:00:00 AM");

        HomeFragment home = (HomeFragment) shown(start());
        ArrayList<EventData> left = countdowns.getAll();
        assertEquals(1, left.size());
        assertEquals("Future", left.get(0).title);
        assertEquals(1, home.recyclerView.getAdapter().getItemCount());
        ArrayList<EventData> history = new HistoryDbHelper(RuntimeEnvironment.getApplication()).getAll();
        assertEquals(1, history.size());
        assertEquals("Past", history.get(0).title);
        assertEquals("2020-01-01 10:00:00 AM", history.get(0).futureDate);
        assertEquals("#E53935", history.get(0).color);
    }

    @Test
    public void historyDeleteRemovesJustItsRowAndClearingConfirmedEmptiesIt() {
        HistoryDbHelper historyDb = new HistoryDbHelper(RuntimeEnvironment.getApplication());
        insert(historyDb, "historyTable", "First", "2020-01-01 10:00:00 AM");
        insert(historyDb, "historyTable", "Second", "2021-01-01 10:00:00 AM");
        insert(historyDb, "historyTable", "Third", "2022-01-01 10:00:00 AM");
        MainActivity main = start();
        main.findViewById(R.id.btnHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment fragment = (HistoryFragment) shown(main);

        RecyclerView list = fragment.recyclerView;
        HistoryFragment.HistorySwipeCallback callback = fragment.new HistorySwipeCallback(main, list);
        new HistoryDeleteAction(callback, list.findViewHolderForAdapterPosition(1)).onClick();
        ArrayList<EventData> left = historyDb.getAll();
        assertEquals(2, left.size());
        assertEquals("First", left.get(0).title);
        assertEquals("Third", left.get(1).title);
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());

        main.findViewById(R.id.btnSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.clearHistoryLinearLayout).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertEquals(0, historyDb.getAll().size());
        assertEquals(main.getString(R.string.clear_history), ShadowToast.getTextOfLatestToast());
    }
}
