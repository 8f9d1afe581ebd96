/*
 * Reports a mediation adapter's load failure: it logs the adapter's class name with the error's
 * code, message and domain, then notifies listener three ways.
 */
package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;

public final class MediationFailureListener implements h4.MediationAdLoadCallback {
    public final MediationAdListener listener;
    public final h4.a_2 mediationAdapter;

    @Override
    public final void onFailure(AdError adError) {

        int errorCode;
        String errorMessage;
        String errorDomain;
        try {
            // getCanonicalName returns null for anonymous or local adapter classes, which then
            // show as "null" in the log.
            String adapterName = this.mediationAdapter.getClass().getCanonicalName();
            errorCode = adError.code;
            errorMessage = adError.message;
            errorDomain = adError.domain;
            AdsLog.debug(adapterName + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage + ". ErrorDomain = " + errorDomain);
            // The three calls run in order; if one throws RemoteException, the later ones are
            // skipped and the exception is only logged.
            this.listener.onAdLoadFailed(adError.toErrorParcel());
            this.listener.onAdLoadFailedWithMessage(errorMessage, errorCode);
            this.listener.onAdLoadFailedWithCode(errorCode);
        } catch (RemoteException e) {
            AdsLog.errorWithCause("", e);
        }


    }

    public MediationFailureListener(MediationAdListener listener, h4.a_2 mediationAdapter) {
        this.listener = listener;
        this.mediationAdapter = mediationAdapter;
    }
}
