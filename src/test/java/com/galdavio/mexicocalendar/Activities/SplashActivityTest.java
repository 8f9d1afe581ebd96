/*
 * Checks the launcher splash under Robolectric. When ads apply, it requests the entry-screen
 * interstitial. Once that load's posted failure runs, it opens MainActivity with isadloaded false
 * and finishes. With zzk.status at 2 it requests no ad and moves on only after about two seconds.
 * assertMainStarted drains the started-activity queue, so each later null proves there was no
 * second start.
 */
package com.galdavio.mexicocalendar.Activities;

import static com.galdavio.mexicocalendar.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.widget.ProgressBar;

import com.galdavio.mexicocalendar.R;
import com.google.android.gms.internal.consent_sdk.zzk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.interstitial.InterstitialAd;
import app.ads.DelayedSplashRunnable;

/** Job 1: the launcher splash goes on to the main screen once. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Static fields outlive a single test, so this puts zzk.status and the recorded ad unit back
     * whatever order the tests run in.
     */
    @After
    public void reset() {
        zzk.status = 1;
        InterstitialAd.lastAdUnitId = null;
    }

    @Test
    public void splashAsksForTheEntryAdAndOpensMainOnceWhenItFails() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar progress = splash.findViewById(R.id.progress);
        assertTrue(progress.isShown() && progress.isIndeterminate());
        assertEquals(splash.getString(R.string.interstitial_entry_screen), InterstitialAd.lastAdUnitId);
        // The interstitial load posts its no-fill failure to the main looper. Idling 100 ms runs
        // it, and the splash then starts main.
        idle(100);
        assertMainStarted(splash);
        // A late timeout starts nothing more.
        new DelayedSplashRunnable(splash, new Handler()).run();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutAdsTheSplashWaitsTwoSecondsAndIgnoresBack() {
        zzk.status = 2;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        // At 1900 ms the splash is short of its wait and the back press has not finished it. The
        // 200 ms that follow take it past 2000 ms.
        idle(1900);
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(InterstitialAd.lastAdUnitId);
        idle(200);
        assertMainStarted(splash);
    }

    private static void assertMainStarted(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so the null check at the end
        // proves exactly one start.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes a missing extra fail as well, so the extra must be present and
        // false.
        assertFalse(next.getBooleanExtra("isadloaded", true));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
