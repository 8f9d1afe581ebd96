/*
 * Receives adapter load failures through three listener interfaces and forwards each one to a
 * single MediationAdError. The three report methods behave the same way. Each must run on the main
 * thread, logs the error's code, message and domain at debug level, then sends the error parcel
 * through onFailure. A RemoteException is logged instead of thrown. The two public mutable fields
 * are assigned from outside and are not read within this class.
 */
package ads.client;

import android.os.RemoteException;

import ads.LoadError;
import com.google.android.gms.common.internal.Preconditions;
import formats.CustomFormatAd;
import mediation.PrimaryLoadListener;
import mediation.SecondaryLoadListener;
import mediation.TertiaryLoadListener;

public final class MediationLoadListener implements PrimaryLoadListener, SecondaryLoadListener, TertiaryLoadListener {
    public com.google.ads.mediation.a_2 mediationAdapter;
    public final MediationAdError listener;
    public CustomFormatAd mediationCallback;

    public final void reportLoadFailure(LoadError error) {
        // Off the main thread this throws before anything is logged or forwarded.
        Preconditions.checkMainThread();
        StringBuilder stringBuilder = new StringBuilder(80);
        stringBuilder.append("Adapter called onAdFailedToLoad with error. ErrorCode: ");
        stringBuilder.append(error.code);
        stringBuilder.append(". ErrorMessage: ");
        stringBuilder.append(error.message);
        stringBuilder.append(". ErrorDomain: ");
        stringBuilder.append(error.domain);
        AdsLog.debug(stringBuilder.toString());
        try {
            // Unlike MediationErrorHandler, only onFailure is called here, not the message or code
            // variants.
            listener.onFailure(error.toErrorParcel());
        } catch (RemoteException e) {
            // A failed binder call is reported as the "#007 Could not call remote method." warning
            // with the exception attached.
            AdsLog.logException(e);
        }
    }

    /**
     * Same steps as reportLoadFailure.
     */
    public final void reportLoadFailureSecondary(LoadError error) {
        Preconditions.checkMainThread();
        StringBuilder stringBuilder = new StringBuilder(80);
        stringBuilder.append("Adapter called onAdFailedToLoad with error. ErrorCode: ");
        stringBuilder.append(error.code);
        stringBuilder.append(". ErrorMessage: ");
        stringBuilder.append(error.message);
        stringBuilder.append(". ErrorDomain: ");
        stringBuilder.append(error.domain);
        AdsLog.debug(stringBuilder.toString());
        try {
            listener.onFailure(error.toErrorParcel());
        } catch (RemoteException e) {
            AdsLog.logException(e);
        }
    }

    /**
     * Same steps as reportLoadFailure.
     */
    public final void reportLoadFailureTertiary(LoadError error) {
        Preconditions.checkMainThread();
        StringBuilder stringBuilder = new StringBuilder(80);
        stringBuilder.append("Adapter called onAdFailedToLoad with error. ErrorCode: ");
        stringBuilder.append(error.code);
        stringBuilder.append(". ErrorMessage: ");
        stringBuilder.append(error.message);
        stringBuilder.append(". ErrorDomain: ");
        stringBuilder.append(error.domain);
        AdsLog.debug(stringBuilder.toString());
        try {
            listener.onFailure(error.toErrorParcel());
        } catch (RemoteException e) {
            AdsLog.logException(e);
        }
    }

    public MediationLoadListener(MediationAdError mediationAdError) {
        listener = mediationAdError;
    }
}
