/*
 * Drives the Vacations tab's November 2024 page through MainActivity and checks the day cells and
 * their dialogs: the detail for a plain and a festival day, and the note dialog's checks, save,
 * edit and delete against the Room database. AsyncTask work is routed to one background executor,
 * and settle alternates waiting on that executor with idling the UI, so a database write and the
 * screen update that follows both finish before each assertion.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ui.CalendarFragment;

import database.NoteDatabase;
import database.NoteEntity;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalendarDayAdapterTest {
    /** Room refuses the main thread: the app's tasks run here, and the test waits for them. */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    /**
     * position is looked up by fullDate in the adapter's items, not derived from the day number.
     */
    private RecyclerView days;
    private int position;

    @Before
    public void openNovember2024() {
        // Set before the activity is built so its first database tasks already go to background.
        ShadowPausedAsyncTask.overrideExecutor(background);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnVacations).performClick();
        settle();
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
        ViewPager2 pager = calendar.vpRecyclerView;
        // Index 10 of the twelve-month pager is November; no smooth scroll, so the page is in
        // place after settle.
        pager.setCurrentItem(10, false);
        settle();
        // The pager's first child is its internal RecyclerView, whose layout manager yields the
        // laid-out page at index 10.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(10);
        days = page.findViewById(R.id.rvDays);
        position = positionOf("2024-11-02");
    }

    private int positionOf(String date) {
        CalendarDayAdapter adapter = (CalendarDayAdapter) days.getAdapter();
        int at = 0;
        // A date not among the items runs past the end and throws IndexOutOfBoundsException from
        // get.
        while (!date.equals(adapter.items.get(at).fullDate)) {
            at++;
        }
        return at;
    }

    @After
    public void stop() {
        // Each test instance has its own executor, so shutting it here ends that test's worker
        // thread.
        background.shutdown();
    }

    private void settle() {
        // Each round waits for all tasks queued before it, since a single-thread executor runs
        // them in order, then idles the UI; four rounds let work that hops between the two sides
        // up to four times finish.
        for (int i = 0; i < 4; i++) {
            try {
                background.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            Screens.idle(300);
        }
    }

    private View cell() {
        return cell(position);
    }

    private View cell(int at) {
        // findViewHolderForAdapterPosition gives null for a cell not laid out, which ends in a
        // NullPointerException here.
        return days.findViewHolderForAdapterPosition(at).itemView;
    }

    private String cellText() {
        return ((TextView) cell().findViewById(R.id.tvFestival)).getText().toString();
    }

    /** The day's note as the Room database holds it. */
    private NoteEntity stored() {
        try {
            // Room rejects main-thread queries, so the lookup goes through the executor; get
            // blocks until the row, or null once deleted, comes back.
            return background.submit(() -> NoteDatabase.getDatabase(days.getContext()).appDatabase.noteDao().getNote("2024-11-02")).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private Dialog openDay() {
        return openDay(position);
    }

    private Dialog openDay(int at) {
        cell(at).findViewById(R.id.dayLayout).performClick();
        settle();
        // The newest dialog is taken, so each tap is expected to open exactly one new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps "Add/Edit Emoji and Note" and returns the note dialog. */
    private Dialog openNote(Dialog day) {
        day.findViewById(R.id.tvAddNote).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    private void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    @Test
    public void aDayCellOpensItsDetailWithFestivalsAndCloses() {
        // A plain day: its weather, daylight in Mexico City and moon, no festivals.
        Dialog day = openDay(positionOf("2024-11-05"));
        assertEquals("5", text(day, R.id.tvDate));
        assertEquals("Tuesday", text(day, R.id.tvDay));
        assertEquals("Weather - Sunny", text(day, R.id.tvWeather));
        assertEquals("DayLight - 11h 21m", text(day, R.id.tvDayLight));
        assertEquals("Moon Phases - Waxing Crescent", text(day, R.id.tvMoonPhases));
        assertEquals(View.GONE, day.findViewById(R.id.rcFestivals).getVisibility());
        // tvMore closes the detail dialog, which the festival case asserts at its end.
        day.findViewById(R.id.tvMore).performClick();
        settle();

        // With no note set, the cell shows the festival name, while the detail lists two festivals
        // for the same day.
        assertEquals("Día de Muertos", cellText());
        day = openDay();
        assertEquals("2", text(day, R.id.tvDate));
        assertEquals("Saturday", text(day, R.id.tvDay));
        RecyclerView festivals = day.findViewById(R.id.rcFestivals);
        assertEquals(View.VISIBLE, festivals.getVisibility());
        assertEquals(2, festivals.getAdapter().getItemCount());
        assertEquals("Add Emoji and Note", text(day, R.id.tvAddNote));
        assertEquals(View.GONE, day.findViewById(R.id.tvNote).getVisibility());

        day.findViewById(R.id.tvMore).performClick();
        assertFalse(day.isShowing());
    }

    @Test
    public void aNoteIsCheckedSavedShownUpdatedAndDeleted() {
        Dialog day = openDay();
        Dialog note = openNote(day);
        assertEquals(View.GONE, note.findViewById(R.id.llDelete).getVisibility());
        // Empty text is reported first, then a missing icon, and the dialog stays open for another
        // try after each.
        tap(note, R.id.btnSave);
        assertEquals("Please enter note", ShadowToast.getTextOfLatestToast());
        ((EditText) note.findViewById(R.id.edtHint)).setText("Party");
        tap(note, R.id.btnSave);
        assertEquals("Please select icon", ShadowToast.getTextOfLatestToast());
        RecyclerView icons = note.findViewById(R.id.rcNoteIcons);
        // The second icon in the list is the one stored as ic_note2.
        icons.getChildAt(1).findViewById(R.id.ivNoteIcon).performClick();
        tap(note, R.id.btnSave);
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast());
        // One successful save closes both dialogs and switches the cell to the note text and note
        // background.
        assertFalse(note.isShowing());
        assertFalse(day.isShowing());
        assertEquals("Party", cellText());
        assertEquals(R.drawable.bg_calendar_note_item, shadowOf(cell().getBackground()).getCreatedFromResId());
        assertEquals("ic_note2", stored().icon);

        // Found again by its date: the dialog now edits it.
        day = openDay();
        // Finding the stored row for this day turns the label to Edit, shows the note in the
        // detail and the delete row in the note dialog.
        assertEquals("Edit Emoji and Note", text(day, R.id.tvAddNote));
        assertEquals("Party", text(day, R.id.tvNote));
        note = openNote(day);
        assertEquals(View.VISIBLE, note.findViewById(R.id.llDelete).getVisibility());
        assertEquals("Party", text(note, R.id.edtHint));
        ((EditText) note.findViewById(R.id.edtHint)).setText("Feast");
        // An existing note is changed through btnUpdate, not btnSave.
        tap(note, R.id.btnUpdate);
        assertEquals("Note updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Feast", cellText());
        day = openDay();
        assertEquals("Feast", text(day, R.id.tvNote));

        note = openNote(day);
        // Deleting closes the day dialog, puts the festival name back in the cell and removes the
        // row, so stored returns null and the label returns to Add.
        tap(note, R.id.btnDelete);
        assertEquals("Note deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(day.isShowing());
        assertEquals("Día de Muertos", cellText());
        assertNull(stored());
        assertEquals("Add Emoji and Note", text(openDay(), R.id.tvAddNote));
    }
}
