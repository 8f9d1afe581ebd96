package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's load error (not served); no caller reads it.
 */
public final class LoadAdError {
    public LoadAdError(int code, String message, String domain, Object cause, Object responseInfo) {
    }
}
