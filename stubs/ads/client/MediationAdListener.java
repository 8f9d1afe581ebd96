package ads.client;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's remote mediation listener (not served).
 */
public interface MediationAdListener {
    void onAdLoadFailed(e4.AdStatusParcel error) throws RemoteException;

    void onAdLoadFailedWithMessage(String message, int code) throws RemoteException;

    void onAdLoadFailedWithCode(int code) throws RemoteException;
}
