package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's ad load callback (not served): a failed load calls
 * a, a loaded ad is handed to b.
 */
public abstract class AdLoadCallback {
    public void a(AdLoadFailure failure) {
    }

    public void b(Object ad) {
    }
}
