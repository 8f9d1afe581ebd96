/*
 * Tests of the main activity's frame. The bottom menu must swap the fragment in the main
 * container, change the toolbar title and move the active tint. The drawer must open from the
 * hamburger icon and close on back. The toolbar icons must start store and share intents. A
 * destroyed activity must leave no task scheduled on the main looper. The calendar tab fills the
 * static MainActivity.subtitle, which the Home and Vacations titles append. Because that field is
 * static it outlives each test, so reset() clears it afterwards.
 */
package com.galdavio.mexicocalendar.Activities;

import static com.galdavio.mexicocalendar.Screens.idle;
import static com.galdavio.mexicocalendar.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.calendar.ui.CalendarFragment;
import app.calendar.ui.HistoryFragment;
import app.calendar.ui.HomeFragment;
import app.calendar.ui.SettingsFragment;
import app.db.CountdownDbHelper;
import app.db.HistoryDbHelper;

/** Job 2: the main frame's bottom menu, drawer and toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void reset() {
        // Static fields survive from one test to the next in the same process, so clearing this
        // one keeps later tests from seeing a subtitle they never set.
        MainActivity.subtitle = "";
    }

    @Test
    public void bottomMenuSwapsTabsTitleAndTint() {
        MainActivity main = Screens.main().get();
        // The consent information object must already be set once setup has run.
        assertNotNull(main.consentInformation);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment) instanceof HomeFragment);
        // On first start Home is titled with the home string. After returning to Home later, the
        // title becomes the app name plus the subtitle, as checked at the end.
        assertEquals(main.getString(R.string.home), main.titleView.getText().toString());
        assertActive(main, main.homeIcon, main.homeLabel, true);

        // The calendar then names its year in the title.
        assertTrue(tab(main, R.id.btnVacations) instanceof CalendarFragment);
        assertFalse(MainActivity.subtitle.isEmpty());
        assertEquals(main.getString(R.string.app_name_toolbar) + " " + MainActivity.subtitle, main.titleView.getText().toString());
        assertActive(main, main.vacationIcon, main.vacationLabel, true);
        assertActive(main, main.homeIcon, main.homeLabel, false);

        assertTrue(tab(main, R.id.btnHistory) instanceof HistoryFragment);
        assertEquals(main.getString(R.string.history), main.titleView.getText().toString());
        assertActive(main, main.historyIcon, main.historyLabel, true);
        assertActive(main, main.vacationIcon, main.vacationLabel, false);

        assertTrue(tab(main, R.id.btnSettings) instanceof SettingsFragment);
        assertEquals(main.getString(R.string.settings), main.titleView.getText().toString());
        assertActive(main, main.settingsIcon, main.settingsLabel, true);

        assertTrue(tab(main, R.id.btnHome) instanceof HomeFragment);
        assertEquals(main.getString(R.string.app_name_toolbar) + " " + MainActivity.subtitle, main.titleView.getText().toString());
        assertActive(main, main.homeIcon, main.homeLabel, true);
        assertActive(main, main.settingsIcon, main.settingsLabel, false);
    }

    /** Closing the app leaves no countdown of any tab ticking on the main thread. */
    @Test
    public void closedScreenLeavesNoTickerRunning() {
        // A countdown one day ahead and a history entry one day back give the Home, Vacations and
        // History tabs items to show while each is open.
        Screens.row(new CountdownDbHelper(RuntimeEnvironment.getApplication()), "futureTable", "Concert", Screens.date(86400000L));
        Screens.row(new HistoryDbHelper(RuntimeEnvironment.getApplication()), "historyTable", "Exam", Screens.date(-86400000L));
        ActivityController<MainActivity> controller = Screens.main();
        // Each tab gets a second of looper time before the next switch, so any repeating work it
        // starts has begun.
        idle(1000);
        tab(controller.get(), R.id.btnVacations);
        idle(1000);
        tab(controller.get(), R.id.btnHistory);
        idle(1000);
        // The controller runs pause, stop and destroy in lifecycle order, as closing the app
        // would.
        controller.pause().stop().destroy();
        idle(3000);
        // After three more seconds, a zero next-task time means nothing is scheduled on the main
        // looper, so no repeating callback outlived destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void drawerOpensFromTheHamburgerAndBackClosesIt() {
        MainActivity main = Screens.main().get();
        main.hamburgerIcon.performClick();
        slide(main);
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        // The first back press must only close the open drawer. Only the second one, with the
        // drawer closed, finishes the activity.
        main.onBackPressed();
        slide(main);
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void toolbarRatesAndShares() {
        MainActivity main = Screens.main().get();
        main.rateIcon.performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        main.shareIcon.performClick();
        // Share wraps its ACTION_SEND intent in a chooser, so the wrapped intent is taken from
        // EXTRA_INTENT before checking.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
    }

    /** Draws frames while the drawer slides, as the screen would. */
    private static void slide(MainActivity main) {
        // Twenty rounds of 50 ms, one second in all, each followed by drawing the decor view, let
        // the drawer's slide advance and settle.
        for (int i = 0; i < 20; i++) {
            idle(50);
            main.getWindow().getDecorView().draw(new Canvas());
        }
    }

    private static void assertActive(MainActivity main, ImageView icon, TextView label, boolean active) {
        // When inactive, the label uses the icon's disabled colour rather than a separate text
        // colour; only the active state has its own text colour.
        int iconColor = main.getColor(active ? R.color.colorMenuIconActive : R.color.colorMenuIconDisable);
        int textColor = main.getColor(active ? R.color.colorMenuTextActive : R.color.colorMenuIconDisable);
        assertEquals(iconColor, icon.getImageTintList().getDefaultColor());
        assertEquals(textColor, label.getCurrentTextColor());
    }
}
