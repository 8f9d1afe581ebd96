/*
 * Robolectric tests open the Vacations tab, tap a cell of its dashboard list and follow the
 * started intent into the screen it names. Cell 0 must open the month-by-month category screen
 * with file, name, tag and id extras, and cell 2 the month images screen. Each screen is then
 * built from that same intent, so extras, pager setup and navigation are checked end to end. Both
 * pagers must hold twelve pages and start on the current month, which the month field records when
 * the test is constructed. The main looper is drained after every navigation so that queued work
 * has run before each assertion.
 */
package com.galdavio.mexicocalendar.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.CategoryDataFragment;

import com.galdavio.mexicocalendar.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {
    /**
     * The value is zero-based, with January as 0, which matches the pager's page index.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH);

    private static void idle() {
        // Runs every task waiting on the main looper, so fragment transactions and page changes
        // complete before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the dashboard cell of the Vacations tab and returns the intent it starts. */
    private static Intent tapDashboard(int cell) {
        // setup() takes the activity through create, start and resume so its views exist before
        // the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnVacations).performClick();
        idle();
        // The tab's CalendarFragment sits in the main frame container, and rcMainCategory is its
        // dashboard list whose child at the given index is tapped.
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
        calendar.rcMainCategory.getChildAt(cell).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aMonthlyWiseItemOpensTheCategoryByMonth() {
        Intent intent = tapDashboard(0);
        assertEquals(CategoryDataMonthWiseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("holidays_2024", intent.getStringExtra("file"));
        assertEquals("Holidays", intent.getStringExtra("cat_name"));
        assertEquals("monthlywise", intent.getStringExtra("tag"));
        assertEquals("1", intent.getStringExtra("_id"));

        CategoryDataMonthWiseActivity screen = Robolectric.buildActivity(CategoryDataMonthWiseActivity.class, intent).setup().get();
        idle();
        assertEquals("Holidays", screen.binding.toolbar.tvToolbarCatName.getText().toString());
        ViewPager2 pager = screen.binding.viewPager;
        assertEquals(12, pager.getAdapter().getItemCount());
        assertEquals(12, screen.binding.tabs.getTabCount());
        // The pager must open on the current month.
        assertEquals(month, pager.getCurrentItem());

        // January: its holiday as a CategoryAdapter row, the month-year title on the change.
        pager.setCurrentItem(0, false);
        idle();
        assertEquals("January-2024", screen.binding.tvMonthName.getText().toString());
        // ViewPager2's fragment adapter tags each page fragment with "f" plus its item id, so "f0"
        // is January's page.
        CategoryDataFragment page = (CategoryDataFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView rows = page.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Año Nuevo", text(rows.getChildAt(0), R.id.tvName));
        assertEquals("Monday", text(rows.getChildAt(0), R.id.tvDay));

        // April has none: "No data."
        pager.setCurrentItem(3, false);
        idle();
        assertEquals("April-2024", screen.binding.tvMonthName.getText().toString());
        // The empty month shows a dialog, and its standard message view carries the text.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("No data.", text(alert, android.R.id.message));

        // The toolbar back arrow must finish the screen.
        screen.binding.toolbar.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anyOtherItemOpensTheMonthImagesOnTheCurrentMonth() {
        Intent intent = tapDashboard(2);
        assertEquals(CalenderImagesActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("calendar_pages_2024", intent.getStringExtra("file"));
        assertEquals("images", intent.getStringExtra("tag"));

        CalenderImagesActivity screen = Robolectric.buildActivity(CalenderImagesActivity.class, intent).setup().get();
        idle();
        assertEquals("Calendar", screen.binding.toolbar.tvToolbarCatName.getText().toString());
        ViewPager2 pager = screen.binding.viewPager;
        assertEquals(12, pager.getAdapter().getItemCount());
        assertEquals(month, pager.getCurrentItem());
        // The pager's only child is its internal RecyclerView, and its layout manager returns the
        // page view at the current month's position.
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(month);
        // The page title joins the month_names entry for the current month with "-2024".
        assertEquals(screen.getResources().getStringArray(R.array.month_names)[month] + "-2024", text(page, R.id.tvMonthName));

        // Next, then previous, from a month that has both.
        int step = month == 11 ? -1 : 1;
        View first = step > 0 ? screen.binding.nextButton : screen.binding.previousButton;
        View back = step > 0 ? screen.binding.previousButton : screen.binding.nextButton;
        first.performClick();
        idle();
        assertEquals(month + step, pager.getCurrentItem());
        back.performClick();
        idle();
        assertEquals(month, pager.getCurrentItem());

        screen.binding.toolbar.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }
}
