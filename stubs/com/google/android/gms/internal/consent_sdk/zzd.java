package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import ads.listeners.ConsentFailureListener;
import ads.privacy.ConsentDialogLoadListener;

/**
 * Stand-in for the UMP consent SDK's entry point (not served): b() is the consent information,
 * c() the form loader, which is this object too.
 */
public final class zzd {

    public static zzd a(Context context) {
        return new zzd();
    }

    public zzk b() {
        return new zzk();
    }

    public zzd c() {
        return this;
    }

    /**
     * Loads the form: it is handed to the load listener at once.
     */
    public void a(ConsentDialogLoadListener loadListener, ConsentFailureListener failureListener) {
        loadListener.onConsentDialogLoaded(new zzay());
    }
}
