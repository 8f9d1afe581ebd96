package ads.client;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation ad listener interface (not served).
 */
public interface AdCallback {
    void onAdFailedToLoad(IObjectWrapper ad, int errorCode);

    void onAdLoaded(IObjectWrapper ad);

    void onAdClicked(IObjectWrapper ad);

    void onAdClosed(IObjectWrapper ad);

    void onAdOpened(IObjectWrapper ad);
}
