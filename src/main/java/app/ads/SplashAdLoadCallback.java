/*
 * Load callback for the splash interstitial. A failure goes straight to navigateToMain. A success
 * stores the ad in the static SplashActivity.interstitialAd, starts MainActivity with the extra
 * isadloaded set to true unless adShown is already set, and then attaches a SplashAdCallback.
 */
package app.ads;

import android.content.Intent;

import ads.core.AdLoadCallback;
import ads.core.LoadAdError;
import ads.interstitial.InterstitialAd;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.galdavio.mexicocalendar.Activities.SplashActivity;

/**
 * Callback for splash interstitial ad loading.
 */
public final class SplashAdLoadCallback extends AdLoadCallback {

    public final SplashActivity activity;

    public SplashAdLoadCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError failure) {
        SplashActivity.navigateToMain(activity);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        SplashActivity.interstitialAd = (InterstitialAd) ad;
        // adShown guards the launch, so a second successful load result does not start
        // MainActivity again or finish the splash twice.
        if (!activity.adShown) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("isadloaded", true);
            activity.startActivity(intent);
            activity.finish();
        }
        activity.adShown = true;
        // The content callback is attached after adShown is set, and it holds this load callback
        // so that it can reach the splash activity.
        SplashActivity.interstitialAd.setContentCallback(new SplashAdCallback(this));
    }
}
