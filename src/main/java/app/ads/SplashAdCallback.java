package app.ads;

import androidx.fragment.app.s_2;

import com.galdavio.mexicocalendar.Activities.SplashActivity;

/**
 * Callbacks for splash interstitial ad.
 */
public final class SplashAdCallback extends s_2 {

    public final SplashAdLoadCallback host;

    public SplashAdCallback(SplashAdLoadCallback host) {
        super();
        this.host = host;
    }

    @Override
    public final void g() {
        host.activity.getClass();
        // The static ad is cleared on dismissal so a used ad is never shown again.
        SplashActivity.interstitialAd = null;
        host.activity.finish();
    }

    @Override
    public final void i() {
        SplashActivity.navigateToMain(host.activity);
    }

    @Override
    public final void k() {
        // Clearing it here also keeps a failed ad from being shown again.
        SplashActivity.interstitialAd = null;
    }
}
