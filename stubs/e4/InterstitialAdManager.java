package e4;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Stand-in for the Google Mobile Ads SDK's remote interstitial manager (not served); there is no
 * ad service here, so nothing implements it.
 */
public interface InterstitialAdManager {
    void show(IObjectWrapper activity) throws RemoteException;

    void setContentCallback(ContentCallbackWrapper callback) throws RemoteException;

    void setImmersiveMode(boolean immersiveMode) throws RemoteException;

    void loadAd(Object request, LoadCallbackWrapper callback) throws RemoteException;
}
