/*
 * Turns a mediation load failure into a debug log line plus three callbacks on the linked
 * MediationAdError, always in this order: the error parcel, then the message with its code, then
 * the code alone.
 */
package ads.client;

import android.os.RemoteException;

import ads.LoadError;
import mediation.MediationFailureListener;

public final class MediationErrorHandler implements MediationFailureListener {
    public final MediationAdError listener;
    public final MediationAdapterHolder owner;

    @Override
    public final void onMediationFailed(LoadError error) {
        MediationAdError linkedListener;
        // All three callbacks share one try block, so a RemoteException from any of them skips
        // those after it and is logged at error level with an empty message.
        try {
            linkedListener = listener;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(owner.adapter.getClass().getCanonicalName());
            stringBuilder.append("failed to load mediation ad: ErrorCode = ");
            stringBuilder.append(error.code);
            stringBuilder.append(". ErrorMessage = ");
            stringBuilder.append(error.message);
            stringBuilder.append(". ErrorDomain = ");
            stringBuilder.append(error.domain);
            AdsLog.debug(stringBuilder.toString());
            linkedListener.onFailure(error.toErrorParcel());
            linkedListener.onFailureWithMessage(error.message, error.code);
            linkedListener.onFailureWithCode(error.code);
        } catch (RemoteException remoteException) {
            AdsLog.errorWithCause("", remoteException);
        }
    }

    /**
     * Both references are stored as given without null checks; a null owner fails only when
     * onMediationFailed reads its adapter.
     */
    public MediationErrorHandler(MediationAdapterHolder mediationAdapterHolder, MediationAdError mediationAdError) {
        owner = mediationAdapterHolder;
        listener = mediationAdError;
    }
}
