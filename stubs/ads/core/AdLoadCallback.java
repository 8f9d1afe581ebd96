package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load callback (not served): a failed load calls
 * onAdFailedToLoad, a loaded ad is handed to onAdLoaded.
 */
public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError failure) {
    }

    public void onAdLoaded(Object ad) {
    }
}
