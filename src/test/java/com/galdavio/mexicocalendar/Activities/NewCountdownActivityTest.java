/*
 * Robolectric tests of the screen that creates a countdown from a title, a colour, a date and time
 * picked in a dialog, and an image. The image comes from the built-in gallery or from the device's
 * media store. Add must refuse input that lacks a valid title, date or image, showing one toast
 * for each, checked in that order. When everything is valid, Add must finish the screen and write
 * one row to the countdown database. Choosing the device gallery must first explain, then request
 * storage permissions. A gallery entry that cannot be read must count as no image.
 */
package com.galdavio.mexicocalendar.Activities;

import static com.galdavio.mexicocalendar.Screens.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.R;
import com.galdavio.mexicocalendar.Screens;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.db.CountdownDbHelper;
import app.db.EventData;

/** Job 7: the new-countdown screen, opened from Home's add button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h900dp")
public class NewCountdownActivityTest {

    @Test
    public void validCountdownIsAddedAndShownOnHome() {
        ActivityController<MainActivity> home = Screens.main();
        // Home's floating add button starts the new-countdown screen, and the started intent is
        // then used to build it.
        home.get().findViewById(R.id.floatingActionButton).performClick();
        NewCountdownActivity screen = open(shadowOf(home.get()).getNextStartedActivity());
        screen.titleInput.setText("Concert night");
        // Spinner entry 2 must map to the colour "#d50000" stored with the row.
        screen.colorSpinner.setSelection(2);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        // Two days ahead at 10:30, so the date is in the future whatever time the test runs.
        Calendar when = new GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), 10, 30);
        pickDate(screen, when);
        RecyclerView gallery = screen.galleryRecycler;
        // Gallery position 0 is the built-in drawable a0, which is stored as its resource id in
        // string form.
        gallery.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.galleryIMG).performClick();
        screen.findViewById(R.id.tvAdd).performClick();

        assertTrue(screen.isFinishing());
        EventData added = new CountdownDbHelper(screen).getAll().get(0);
        assertEquals("Concert night", added.title);
        assertEquals("#d50000", added.color);
        // The stored date must equal Screens.DATE's format of the picked time, so both the date
        // and the time set in the dialog have to reach the row.
        assertEquals(Screens.DATE.format(when.getTime()), added.futureDate);
        assertEquals(String.valueOf(R.drawable.a0), added.image);
        // Pausing and resuming Home, as returning to it would, must bring the new row into its
        // list at position 0.
        home.pause().resume();
        idle(100);
        RecyclerView list = home.get().findViewById(R.id.recyclerView);
        assertEquals("Concert night", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvEventTitle)).getText().toString());
    }

    @Test
    public void incompleteCountdownIsRefused() {
        NewCountdownActivity screen = open(null);
        screen.titleInput.setText("Trip");
        screen.findViewById(R.id.tvAdd).performClick();
        // The title "Trip" draws the title error, while "Trip to Oaxaca" gets past it to the date
        // error.
        assertEquals(screen.getString(R.string.eventitleerror), ShadowToast.getTextOfLatestToast());
        screen.titleInput.setText("Trip to Oaxaca");
        screen.findViewById(R.id.tvAdd).performClick();
        assertEquals(screen.getString(R.string.dateerror), ShadowToast.getTextOfLatestToast());
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, 2);
        pickDate(screen, when);
        screen.findViewById(R.id.tvAdd).performClick();
        // With the title and date now valid, the missing image is the only check left to fail.
        assertEquals(screen.getString(R.string.imageeroror), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, new CountdownDbHelper(screen).getAll().size());
    }

    @Test
    public void cancelAndBackLeave() {
        NewCountdownActivity screen = open(null);
        // Cancel and the toolbar back arrow must each finish the screen. A fresh screen is opened
        // for the second, so the first finish cannot hide a failure.
        screen.findViewById(R.id.tvCancel).performClick();
        assertTrue(screen.isFinishing());
        screen = open(null);
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gallerySourceAsksForStorageFirst() {
        NewCountdownActivity screen = open(null);
        // Source 1 is the device gallery. Selecting it must show an explanation dialog before any
        // permission request.
        screen.sourceSpinner.setSelection(1);
        idle(100);
        AlertDialog explain = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.draw_permision), shadowOf(explain).getTitle().toString());
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // The positive button must request code 1 with the read and write storage permissions, in
        // that order.
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void galleryImageThatCannotBeReadIsRefused() throws Exception {
        NewCountdownActivity screen = open(null);
        // Both storage permissions are granted up front, as if the user had already allowed them.
        shadowOf(screen.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A gallery entry whose file is gone: nothing can be read from it.
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "notes.jpg");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Only a display name and MIME type are given, and the entry becomes gallery position 0
        // once the source switches.
        screen.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        screen.sourceSpinner.setSelection(1);
        // A second of looper time lets the gallery fill before position 0 is tapped.
        idle(1000);
        screen.galleryRecycler.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.galleryIMG).performClick();
        idle(1000);
        screen.titleInput.setText("Trip to Oaxaca");
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, 2);
        pickDate(screen, when);
        idle(1000);
        // Title and date are valid here, so the image error shows the unreadable entry was not
        // accepted as the image.
        screen.findViewById(R.id.tvAdd).performClick();

        assertEquals(screen.getString(R.string.imageeroror), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals(0, new CountdownDbHelper(screen).getAll().size());
    }

    private static NewCountdownActivity open(android.content.Intent intent) {
        // A null intent starts the screen with no extras, unlike the launch from Home.
        NewCountdownActivity screen = Robolectric.buildActivity(NewCountdownActivity.class, intent).setup().get();
        idle(100);
        return screen;
    }

    /** Through the date-time dialog that "When" opens. */
    private static void pickDate(NewCountdownActivity screen, Calendar when) {
        // The date field opens an AlertDialog holding a date picker and a time picker. Both are
        // set from when, and date_time_set must apply them and close the dialog.
        screen.findViewById(R.id.tvSelectDate).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(
                when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        TimePicker time = dialog.findViewById(R.id.time_picker);
        // setHour takes 0 to 23, so HOUR_OF_DAY is read rather than the 12-hour HOUR.
        time.setHour(when.get(Calendar.HOUR_OF_DAY));
        time.setMinute(when.get(Calendar.MINUTE));
        dialog.findViewById(R.id.date_time_set).performClick();
        assertFalse(dialog.isShowing());
    }
}
