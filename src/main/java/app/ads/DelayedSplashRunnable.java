/*
 * Runnable posted to a Handler that moves the splash activity on to the main screen and then
 * removes any still-pending posts of itself from that handler.
 */
package app.ads;

import android.os.Handler;

import com.galdavio.mexicocalendar.Activities.SplashActivity;

/**
 * Handles delayed splash navigation.
 */
public final class DelayedSplashRunnable implements Runnable {

    public final SplashActivity activity;
    public final Handler handler;

    public DelayedSplashRunnable(SplashActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        SplashActivity.navigateToMain(activity);
        Handler handler = this.handler;
        handler.removeCallbacks(this);
    }
}
