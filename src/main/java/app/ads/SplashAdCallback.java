/*
 * Content callback for the splash interstitial that acts on the static
 * SplashActivity.interstitialAd and on the splash activity reached through host. g clears the ad
 * and finishes the splash, i navigates to the main screen, and k only clears the ad.
 */
package app.ads;

import ads.core.FullScreenContentCallback;

import com.galdavio.mexicocalendar.Activities.SplashActivity;

/**
 * Callbacks for splash interstitial ad.
 */
public final class SplashAdCallback extends FullScreenContentCallback {

    public final SplashAdLoadCallback host;

    public SplashAdCallback(SplashAdLoadCallback host) {
        super();
        this.host = host;
    }

    @Override
    public final void g() {
        SplashActivity.interstitialAd = null;
        host.activity.finish();
    }

    @Override
    public final void i() {
        SplashActivity.navigateToMain(host.activity);
    }

    @Override
    public final void k() {
        SplashActivity.interstitialAd = null;
    }
}
