/*
 * Shows a splash screen with a red-tinted progress spinner, then moves to MainActivity. When ad
 * consent allows, it loads an interstitial whose callback takes over; otherwise it posts a delayed
 * runnable after 2000 ms. Both routes can end in navigateToMain, which starts MainActivity only
 * once because of the adShown flag. The static interstitialAd is shared across instances and
 * cleared on navigation and on destroy.
 */
package com.galdavio.mexicocalendar.Activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.galdavio.mexicocalendar.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.DelayedSplashRunnable;
import app.ads.SplashAdLoadCallback;
import ads.core.AdRequest;
import ads.interstitial.InterstitialAd;
import consent.AdConsentChecker;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static, so it outlives this instance; onDestroy and navigateToMain clear it so a finished
     * splash screen is not held on to.
     */
    public static InterstitialAd interstitialAd;
    public boolean adShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        setContentView(R.layout.activity_splash);

        // Set the loader color
        ProgressBar progress = findViewById(R.id.progress);
        progress.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#ff0000"), PorterDuff.Mode.MULTIPLY);

        // Without ad consent no ad request is made and the screen just waits 2000 ms.
        if (AdConsentChecker.canRequestAds(this)) {
            AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);

            InterstitialAd.load(
                    this,
                    getResources().getString(R.string.interstitial_entry_screen),
                    adRequest,
                    new SplashAdLoadCallback(this)
            );
        } else {
            Handler handler = new Handler();
            // The runnable is given the handler as well as the activity.
            handler.postDelayed(new DelayedSplashRunnable(this, handler), 2000);
        }
    }

    @Override
    public final void onBackPressed() {
        // Disable back button
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        interstitialAd = null;
    }

    /**
     * The first call starts MainActivity with "isadloaded" false and finishes the splash screen;
     * later calls only set adShown again, so the main screen is never opened twice.
     */
    public static void navigateToMain(SplashActivity context) {
        interstitialAd = null;

        if (!context.adShown) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("isadloaded", false);
            context.startActivity(intent);
            context.finish();
        }
        context.adShown = true;
    }
}
