package a4;

import android.app.Activity;

import ads.core.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad base (not served): what a loaded
 * interstitial offers.
 */
public abstract class InterstitialAd {
    public abstract void show(Activity activity);

    public abstract void setContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveMode);
}
