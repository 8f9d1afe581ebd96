package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's app open callback interface (not served).
 */
public interface AppOpenCallback {
    void onAppOpenAdLoaded(e4.AdStatusParcel status);
}
