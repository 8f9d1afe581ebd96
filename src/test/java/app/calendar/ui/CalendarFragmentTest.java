/*
 * Opens the Vacations tab and walks its month pager with the next and previous buttons, checking
 * the month header, the holiday cards, the dashboard grid, the rating link and the 2023 toggle. A
 * second test runs under a Spanish (Mexico) locale and checks only that the countdown numbers
 * show. Expected months come from the month_names array and the device's current month, so the
 * starting page depends on when the test runs.
 */
package app.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityThread;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapter.HolidayAdapter;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    private static void idle() {
        // Runs only the main-looper tasks already due, without moving the clock; steps that need
        // time use Screens.idle instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The month page the pager shows, laid out. */
    private static View shownPage(ViewPager2 pager) {
        // Pages exist only once laid out, so this gives null before the pager has been idled.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** On a phone-sized screen in touch mode, as a user's taps leave it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void vacationsTabShowsTheYearByMonthWithItsHolidaysAndDashboardAndTheToggleReloads() {
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        // Touch mode is set first so the activity's views start in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnVacations).performClick();
        idle();
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
        String[] months = main.getResources().getStringArray(R.array.month_names);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        ViewPager2 pager = calendar.vpRecyclerView;

        // Any year but 2023 picks 2024; the pager opens on the current month.
        assertEquals("Mexico Calendar 2024", main.titleView.getText().toString());
        assertEquals(12, pager.getAdapter().getItemCount());
        // The pager index is the zero-based Calendar month, so January is index 0 and December 11.
        assertEquals(month, pager.getCurrentItem());
        assertEquals(months[month] + "-2024", calendar.monthName.getText().toString());
        View page = shownPage(pager);
        assertEquals(months[month], text(page, R.id.tvMonthName));
        assertEquals("2024", text(page, R.id.tvYear));
        RecyclerView days = page.findViewById(R.id.rvDays);
        assertEquals("1", text(days.getLayoutManager().findViewByPosition(0), R.id.tvDay));

        // Next up to December: its one holiday as a countdown card.
        for (int i = month; i < 11; i++) {
            // The loop stops at index 11, December, and runs zero times if it already starts
            // there; each click gets a second of idle time before the next.
            calendar.next.performClick();
            Screens.idle(1000);
        }
        assertEquals("December-2024", calendar.monthName.getText().toString());
        assertEquals(View.VISIBLE, calendar.rcFestivals.getVisibility());
        // December's single holiday card reads Navidad; the list shows only for months that have
        // holidays.
        assertEquals(1, calendar.rcFestivals.getAdapter().getItemCount());
        assertEquals("Navidad", text(calendar.rcFestivals.getChildAt(0), R.id.tvEventTitle));
        // Previous back to June, a month without holidays: the list hides.
        for (int i = 0; i < 6; i++) {
            // Six steps back from December lands on index 5, June, whose empty holiday list hides
            // the view.
            calendar.pervious.performClick();
            Screens.idle(1000);
        }
        assertEquals("June-2024", calendar.monthName.getText().toString());
        assertEquals("June", text(shownPage(pager), R.id.tvMonthName));
        assertEquals(View.GONE, calendar.rcFestivals.getVisibility());

        // The dashboard grid: three cells a row, a third of the grid high.
        RecyclerView grid = calendar.rcMainCategory;
        assertEquals(3, grid.getAdapter().getItemCount());
        // Cell height is the grid width divided by three with integer division, so a 1200 px wide
        // grid gives 400 px cells.
        assertEquals(grid.getWidth() / 3, grid.getChildAt(0).getLayoutParams().height);

        // The 5-star box opens the store page.
        calendar.rl5Star.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The started intent carries the store URI for the app's own package id.
        assertEquals("market://details?id=com.galdavio.mexicocalendar", store.getDataString());

        // 2023 reloads both files: new pages, title and subtitle.
        calendar.rb2023.performClick();
        idle();
        // subtitle is static on MainActivity, so it holds the chosen year across activity
        // instances.
        assertEquals("2023", MainActivity.subtitle);
        assertEquals("Mexico Calendar 2023", main.titleView.getText().toString());
        assertEquals(12, pager.getAdapter().getItemCount());
        assertEquals(months[month] + "-2023", calendar.monthName.getText().toString());
        assertEquals("2023", text(shownPage(pager), R.id.tvYear));
        // The grid's first item now names holidays_2023, showing that the toggle swaps the data
        // file as well as the pages.
        assertEquals("holidays_2023", ((HolidayAdapter) grid.getAdapter()).items.get(0).file);
    }

    /** On a phone set to Spanish (Mexico), whose AM/PM markers differ from the dates' English ones. */
    @Test
    @Config(qualifiers = "es-rMX-w411dp-h891dp")
    public void countdownsTickOnASpanishPhone() {
        MainActivity main = Screens.main().get();
        CalendarFragment calendar = (CalendarFragment) Screens.tab(main, R.id.btnVacations);
        // Reaches December from any starting month by checking the index before each click.
        while (calendar.vpRecyclerView.getCurrentItem() < 11) {
            calendar.next.performClick();
            Screens.idle(1000);
        }
        Screens.idle(1000);
        // Both the page's day counter and the first holiday card's counter must read as two or
        // more digits under this locale.
        assertTrue(text(shownPage(calendar.vpRecyclerView), R.id.tvDays).matches("\\d{2,}"));
        assertTrue(text(calendar.rcFestivals.getChildAt(0), R.id.tvDayCount).matches("\\d{2,}"));
    }
}
