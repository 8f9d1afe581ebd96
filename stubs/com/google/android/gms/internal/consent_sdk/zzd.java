package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import ads.listeners.ConsentFailureListener;
import ads.privacy.ConsentDialogLoadListener;

/**
 * Stand-in for the UMP consent SDK's entry point (not served): the consent information, and the
 * form loader, which is this object too.
 */
public final class zzd {

    public static zzd getInstance(Context context) {
        return new zzd();
    }

    public zzk getConsentInformation() {
        return new zzk();
    }

    public zzd getConsentFormLoader() {
        return this;
    }

    /**
     * Loads the form: it is handed to the load listener at once.
     */
    public void loadConsentForm(ConsentDialogLoadListener loadListener, ConsentFailureListener failureListener) {
        loadListener.onConsentDialogLoaded(new zzay());
    }
}
