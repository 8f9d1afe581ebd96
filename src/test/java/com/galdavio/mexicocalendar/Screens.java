package com.galdavio.mexicocalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galdavio.mexicocalendar.Activities.MainActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.SwipeButtonsCallback;

/**
 * Test helpers: MainActivity as the splash starts it, the tab a bottom button opens, countdown
 * rows, and a swipe that opens a row's buttons and taps one where it is drawn.
 */
public final class Screens {

    /** The form the countdown tables store dates in. */
    public static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa", Locale.ENGLISH);

    public static void idle(long millis) {
        // This advances the paused main looper's clock by millis, running every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static ActivityController<MainActivity> main() {
        // isadloaded false is what the splash sends when its ad fails, as SplashActivityTest
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isadloaded", false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle(100);
        return controller;
    }

    /** Taps a bottom menu button and returns the fragment it shows. */
    public static Fragment tab(MainActivity main, int button) {
        main.findViewById(button).performClick();
        idle(100);
        return main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
    }

    /** The stored date this many milliseconds from now. */
    public static String date(long fromNow) {
        // A negative value gives a past date. For example, date(-86400000L) is 24 h ago.
        return DATE.format(new Date(System.currentTimeMillis() + fromNow));
    }

    public static void row(SQLiteOpenHelper db, String table, String title, String date) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        // Every row gets the same color and image. Only the title and date vary.
        values.put("color", "#d50000");
        values.put("future_date", date);
        values.put("image", String.valueOf(R.drawable.a1));
        SQLiteDatabase database = db.getWritableDatabase();
        database.insert(table, null, values);
        database.close();
    }

    /**
     * Drags the row fully left as ItemTouchHelper draws it, reports the swipe, then taps button
     * 0 (the rightmost, Delete) or 1 (Share) at its drawn place, 150 px wide each.
     */
    public static void swipeAndTap(Activity activity, RecyclerView list, int position, int button) throws Exception {
        swipe(list, position);
        tap(activity, list, position, button);
    }

    public static void swipe(RecyclerView list, int position) throws Exception {
        // mCallback is private in ItemTouchHelper, so reflection reaches it. This relies on
        // decoration 0 being the ItemTouchHelper; any other first decoration fails the cast.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        SwipeButtonsCallback callback = (SwipeButtonsCallback) field.get(list.getItemDecorationAt(0));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        View row = holder.itemView;
        // dX of -width draws the row fully swiped left, so the buttons sit where tap() expects
        // them.
        callback.onChildDraw(new Canvas(), list, holder, -row.getWidth(), 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        callback.onSwiped(holder, ItemTouchHelper.LEFT);
    }

    public static void tap(Activity activity, RecyclerView list, int position, int button) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // 75 is half of a 150 px button, so x hits a button's centre. With row right at 1080,
        // button 0 is at 1005 and button 1 at 855, plus the list's window offset.
        float x = at[0] + row.getRight() - 75 - 150 * button;
        float y = at[1] + (row.getTop() + row.getBottom()) / 2f;
        long time = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP follows DOWN 50 ms later at the same point, so this reads as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 500 ms lets the tapped action run.
        idle(500);
    }
}
