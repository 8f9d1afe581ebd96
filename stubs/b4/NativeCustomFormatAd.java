package b4;

/**
 * Stand-in for the Google Mobile Ads SDK's native custom format ad (not served).
 */
public interface NativeCustomFormatAd {

    /**
     * Stand-in for its custom click listener; no members are used.
     */
    interface OnCustomClickListener {
    }
}
