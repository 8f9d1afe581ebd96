package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import ads.privacy.ConsentUpdateListener;
import consent.ConsentErrorListener;

/**
 * Stand-in for the UMP consent SDK's consent information (not served). The status is 1 (not
 * required) unless a test sets {@link #status}: 2 is required, 3 obtained.
 */
public final class zzk {
    public static int status = 1;

    public int a() {
        return status;
    }

    /**
     * Requests a consent update: the update listener is called at once.
     */
    public void c(Activity activity, d6.e_2 params, ConsentUpdateListener updateListener, ConsentErrorListener errorListener) {
        updateListener.onConsentUpdated();
    }
}
