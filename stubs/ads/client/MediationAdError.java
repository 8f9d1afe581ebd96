package ads.client;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's remote mediation failure listener (not served).
 */
public interface MediationAdError {
    void onFailure(e4.AdStatusParcel error) throws RemoteException;

    void onFailureWithMessage(String message, int code) throws RemoteException;

    void onFailureWithCode(int code) throws RemoteException;
}
