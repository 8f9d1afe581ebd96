package ads.client;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener base (not served): every event is a no-op
 * that a subclass may override.
 */
public class AdCallbackAdapter {
    public void onAdImpression() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onRewardEarned(String type, int amount) {
    }

    public void onCustomClick(NativeCustomTemplateAd ad, String assetName) throws RemoteException {
    }

    public void onAppEvent(String name, String info) {
    }

    public void onAdError(e4.AdStatusParcel status) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
