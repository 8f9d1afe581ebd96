package ads;

import e4.AdStatusParcel;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (not served): code, message and domain.
 */
public class LoadError {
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
