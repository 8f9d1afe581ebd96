package com.google.android.gms.ads;

import e4.AdStatusParcel;

/**
 * Stand-in for the Google Mobile Ads SDK's AdError (not served): code, message and domain.
 */
public class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        a = code;
        b = message;
        c = domain;
    }

    /**
     * The parcel sent to the ad service.
     */
    public AdStatusParcel a() {
        return new AdStatusParcel();
    }
}
