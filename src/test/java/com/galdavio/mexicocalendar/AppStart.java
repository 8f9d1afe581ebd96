/*
 * Walks the app from launch as a user would and records each screen. The splash runs until it
 * starts MainActivity, and its intent builds that activity. Each bottom tab is then clicked,
 * reported and drawn, and the floating button's intent builds NewCountdownActivity, which is drawn
 * last. Every step idles the main looper so posted work, such as the ad failure and fragment
 * transactions, settles first. save lays the decor view out at a fixed 1080 by 1920, with real
 * sleeps between passes, so background image loads land before the PNG is written under target/.
 */
package com.galdavio.mexicocalendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.Activities.NewCountdownActivity;
import com.galdavio.mexicocalendar.Activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start in its host here: runs the launcher SplashActivity in Robolectric, follows it to
 * MainActivity, prints the screen and title shown and saves PNGs of the four tabs and of the
 * new-countdown screen under target/. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Started " + splash.getClass().getSimpleName());
        // Runs the splash's posted work so it has started MainActivity before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent so its extras reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        report(main, "home");
        // tabs and names pair by index; home is reported before the loop.
        int[] tabs = {R.id.btnVacations, R.id.btnHistory, R.id.btnSettings};
        String[] names = {"vacations", "history", "settings"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            report(main, names[i]);
        }
        main.findViewById(R.id.btnHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.floatingActionButton).performClick();
        // Robolectric only records the started intent, so the activity is built from it by hand.
        Intent add = shadowOf(main).getNextStartedActivity();
        NewCountdownActivity newCountdown = Robolectric.buildActivity(NewCountdownActivity.class, add).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + newCountdown.getClass().getSimpleName());
        save(newCountdown, "new_countdown");
    }

    private static void report(MainActivity main, String name) throws Exception {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFragment);
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", tab: "
                + shown.getClass().getSimpleName() + ", title: "
                + ((TextView) main.findViewById(R.id.tvActivityTitle)).getText());
        save(main, name);
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Glide decodes in the background once a layout binds the rows: give its loads time to
        // reach the views, then lay out again.
        for (int i = 0; i < 10; i++) {
            layout(root);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        layout(root);
        // The bitmap matches the layout size, so the whole laid-out view fits it.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        File file = new File("target", "screen_" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    /**
     * EXACTLY specs force 1080 by 1920 pixels whatever display size the runtime reports.
     */
    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
