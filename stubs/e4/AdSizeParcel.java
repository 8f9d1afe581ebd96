package e4;

/**
 * Stand-in for the Google Mobile Ads SDK's ad size parcel (not served).
 */
public final class AdSizeParcel {
}
