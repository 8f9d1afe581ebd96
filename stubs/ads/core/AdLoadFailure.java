package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (not served): code, message and domain.
 */
public final class AdLoadFailure {
    public final int code;
    public final String message;
    public final String domain;

    public AdLoadFailure(int code, String message, String domain, Object cause, Object responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
