package com.google.android.gms.ads;

import e4.AdStatusParcel;

/**
 * Stand-in for the Google Mobile Ads SDK's AdError (not served): code, message and domain.
 */
public class AdError {
    public int code;
    public String message;
    public String domain;

    /**
     * The parcel sent to the ad service.
     */
    public AdStatusParcel toErrorParcel() {
        return new AdStatusParcel();
    }
}
