package ads.client;

import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's remote load result callback (not served).
 */
public interface LoadResultCallback {
    void onLoadFailed(e4.AdStatusParcel error) throws RemoteException;
}
