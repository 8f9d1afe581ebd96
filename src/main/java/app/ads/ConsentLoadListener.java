/*
 * Shows a loaded consent form only while the activity's consent status equals 2; in any other
 * status the form is dropped. Dismissing a shown form loads a new one with a fresh
 * ConsentLoadListener, so the form keeps coming back until the status changes.
 */
package app.ads;

import ads.listeners.ConsentFailureListener;
import ads.privacy.ConsentDialog;
import ads.privacy.ConsentDialogLoadListener;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzd;

/**
 * Listener for consent form loading success.
 */
public final class ConsentLoadListener implements ConsentDialogLoadListener {

    public final MainActivity activity;

    public ConsentLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentDialogLoaded(ConsentDialog consentDialog) {
        if (activity.consentInformation.getConsentStatus() == 2) {
            class ShowConsentFormListener implements ConsentDialog.DismissListener {

                @Override
                public final void onDismissed() {
                    AdBaseActivity mainBaseContext = activity.contextActivity;
                    ConsentLoadListener consentLoadListener = new ConsentLoadListener(activity);
                    ConsentFailureListener failureListener = new ConsentFailureListener();
                    // The reload goes through the SDK instance for the activity's base context,
                    // and load failures go to ConsentFailureListener.
                    zzd.getInstance(mainBaseContext).getConsentFormLoader().loadConsentForm(consentLoadListener, failureListener);
                }
            }
            ((zzay) consentDialog).show(activity, new ShowConsentFormListener());
        }
    }
}
