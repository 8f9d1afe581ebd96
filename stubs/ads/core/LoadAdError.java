package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (not served); no caller reads it.
 */
public final class AdLoadFailure {
    public AdLoadFailure(int code, String message, String domain, Object cause, Object responseInfo) {
    }
}
