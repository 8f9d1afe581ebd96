package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import ads.privacy.ConsentUpdateListener;
import consent.ConsentErrorListener;
import com.google.android.ump.ConsentRequestParameters;

/**
 * Stand-in for the UMP consent SDK's consent information (not served). The status is 1 (not
 * required) unless a test sets {@link #status}: 2 is required, 3 obtained.
 */
public final class zzk {
    public static int status = 1;

    public int getConsentStatus() {
        return status;
    }

    /**
     * Requests a consent update: the update listener is called at once.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, ConsentUpdateListener updateListener, ConsentErrorListener errorListener) {
        updateListener.onConsentUpdated();
    }
}
