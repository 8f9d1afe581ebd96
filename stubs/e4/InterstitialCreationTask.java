package e4;

import android.content.Context;

import ads.client.MediationAdapterCreator;

/**
 * Stand-in for the Google Mobile Ads SDK's remote interstitial creation (not served): there is
 * no ad service here, so it creates nothing and answers null.
 */
public final class InterstitialCreationTask {
    /**
     * Every argument is ignored here; the SDK's task uses them to create the interstitial.
     */
    public InterstitialCreationTask(Object client, Context context, AdSizeParcel size, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        return null;
    }
}
