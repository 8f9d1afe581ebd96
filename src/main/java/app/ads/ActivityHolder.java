package app.ads;

import ads.listeners.ConsentFailureListener;
import ads.privacy.ConsentUpdateListener;

import com.galdavio.mexicocalendar.Activities.MainActivity;
import com.google.android.gms.internal.consent_sdk.zzd;

/**
 * Consent listener bound to the main activity.
 */
public final class ActivityHolder implements ConsentUpdateListener {

    /**
     * Holds the activity for consent update callbacks; an update loads the consent form.
     */
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentUpdated() {
        // The form is loaded the same way as after its dismissal, so ConsentLoadListener decides
        // whether it is shown.
        AdBaseActivity mainBaseContext = activity.contextActivity;
        ConsentLoadListener consentLoadListener = new ConsentLoadListener(activity);
        ConsentFailureListener failureListener = new ConsentFailureListener();
        zzd.getInstance(mainBaseContext).getConsentFormLoader().loadConsentForm(consentLoadListener, failureListener);
    }
}
