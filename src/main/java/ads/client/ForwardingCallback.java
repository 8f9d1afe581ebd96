/*
 * Turns a mediation load failure into an AdErrorParcel and reports it to delegate. A
 * RemoteException from that call is logged and swallowed, so onFailure never throws it.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public final class ForwardingCallback implements h4.MediationAdLoadCallback {
    public final LoadResultCallback delegate;
    public final MediationAdListener listener;

    @Override
    public final void onFailure(AdError adError) {
        try {
            this.delegate.onLoadFailed(adError.toErrorParcel());
        } catch (RemoteException e) {
            AdsLog.errorWithCause("", e);
        }


    }

    public ForwardingCallback(LoadResultCallback delegate, MediationAdListener listener) {

        this.delegate = delegate;
        this.listener = listener;
    }
}
