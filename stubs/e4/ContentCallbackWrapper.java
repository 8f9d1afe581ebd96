package e4;

import ads.core.FullScreenContentCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's remote wrapper of a full-screen callback (not served).
 */
public final class ContentCallbackWrapper {
    /**
     * The callback is dropped here; the SDK's wrapper keeps it to forward events.
     */
    public ContentCallbackWrapper(FullScreenContentCallback callback) {
    }
}
