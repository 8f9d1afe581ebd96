package ads;

import e4.AdStatusParcel;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (not served): code, message and domain.
 */
public class LoadError {
    public final int code;
    public final String message;
    public final String domain;

    public LoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The parcel sent to the ad service.
     */
    public AdStatusParcel toErrorParcel() {
        return new AdStatusParcel();
    }
}
