/*
 * Tests Home's countdown list built from rows seeded with Screens.row: the empty layout, a card's
 * day and hour counts, the add button, swipe delete, a stale swipe after a reload, and swipe share
 * writing a PNG sent through the app's file provider. Home reads the table while starting, so rows
 * are written before MainActivity is built, and where a row comes later the activity is built
 * again.
 */
package app.calendar.ui;

import static com.galdavio.mexicocalendar.Screens.date;
import static com.galdavio.mexicocalendar.Screens.idle;
import static com.galdavio.mexicocalendar.Screens.row;
import static com.galdavio.mexicocalendar.Screens.swipe;
import static com.galdavio.mexicocalendar.Screens.swipeAndTap;
import static com.galdavio.mexicocalendar.Screens.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;
import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.db.CountdownDbHelper;
import app.db.EventData;

/** Job 6: the Home tab's countdown cards, their swipe buttons and the add button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
public class HomeCountdownsTest {

    /**
     * Milliseconds in a day, used to place seeded dates relative to now.
     */
    private static final long DAY = 86400000L;

    @Test
    public void homeListsCountdownsAndOpensTheNewCountdownScreen() {
        MainActivity main = Screens.main().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
        assertEquals(View.VISIBLE, home.emptyLayout.getVisibility());

        // Seeded after the first build, so a fresh MainActivity is needed to list it; three days
        // and one hour ahead reads as 03 days.
        row(new CountdownDbHelper(main), "futureTable", "Concert", date(3 * DAY + 3600000L));
        main = Screens.main().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
        idle(1000);
        assertEquals(View.GONE, home.emptyLayout.getVisibility());
        View card = home.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Concert", text(card, R.id.tvEventTitle));
        assertEquals("-Day", text(card, R.id.tvDay));
        assertEquals("03", text(card, R.id.tvDayCount));
        assertEquals("00", text(card, R.id.tvHourTitle));

        main.findViewById(R.id.floatingActionButton).performClick();
        assertEquals(NewCountdownActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void swipeDeleteRemovesThatRowEachTime() throws Exception {
        CountdownDbHelper db = new CountdownDbHelper(RuntimeEnvironment.getApplication());
        for (String title : new String[]{"First", "Second", "Third"}) {
            // All three share one date, and the test expects getAll and the screen to keep
            // insertion order.
            row(db, "futureTable", title, date(5 * DAY));
        }
        MainActivity main = Screens.main().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Deleting at position 1 twice must remove Second, then Third, so each tap acts on the row
        // shown at that position now, not one from an earlier list.
        swipeAndTap(main, list, 1, 0);
        assertArrayEquals(new String[]{"First", "Third"}, titles(db.getAll()));
        assertEquals(main.getString(R.string.evet_deleted), ShadowToast.getTextOfLatestToast());
        swipeAndTap(main, list, 1, 0);
        assertArrayEquals(new String[]{"First"}, titles(db.getAll()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteOnARowLeftOpenWhileTheListReloadedDeletesNothing() throws Exception {
        CountdownDbHelper db = new CountdownDbHelper(RuntimeEnvironment.getApplication());
        for (String title : new String[]{"First", "Second"}) {
            row(db, "futureTable", title, date(5 * DAY));
        }
        ActivityController<MainActivity> controller = Screens.main();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // The swipe leaves row 1's buttons open, then pause and resume reload the list; a delete
        // tap afterwards is expected to leave both rows in place.
        swipe(list, 1);
        idle(1000);
        controller.pause().resume();
        idle(1000);
        tap(controller.get(), list, 1, 0);
        assertArrayEquals(new String[]{"First", "Second"}, titles(db.getAll()));
    }

    @Test
    public void swipeShareSendsTheCardAsAPng() throws Exception {
        // Both storage permissions are granted first; without them the share button requests
        // permissions instead of sharing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a phone, the public Download folder lies in the external storage root.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Screenshot.png");
        // External storage is pointed at the Download folder's grandparent, so the public Download
        // directory the app writes to holds the same file png names.
        ShadowEnvironment.setExternalStorageDirectory(png.getParentFile().getParentFile().toPath());
        row(new CountdownDbHelper(RuntimeEnvironment.getApplication()), "futureTable", "Concert", date(5 * DAY));
        MainActivity main = Screens.main().get();
        swipeAndTap(main, main.findViewById(R.id.recyclerView), 0, 1);

        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galdavio.mexicocalendar.provider", image.getAuthority());
        // The provider's content URI maps the Download folder to its downloads path.
        assertEquals("/downloads/Screenshot.png", image.getPath());
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(4, in.read(head));
        }
        // The first four bytes match the start of the PNG signature, so an image was written
        // rather than an empty file.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    /**
     * Also used by HistoryTabTest through a static import.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Keeps the order getAll returned, so array comparisons also check row order.
     */
    static String[] titles(ArrayList<EventData> rows) {
        String[] titles = new String[rows.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = rows.get(i).title;
        }
        return titles;
    }
}
