package e4;

import ads.client.InterstitialAdWrapper;
import ads.core.AdLoadCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's remote wrapper of a load callback (not served).
 */
public final class LoadCallbackWrapper {
    /**
     * Both arguments are dropped here; the SDK's wrapper keeps them to report load results.
     */
    public LoadCallbackWrapper(AdLoadCallback callback, InterstitialAdWrapper ad) {
    }
}
