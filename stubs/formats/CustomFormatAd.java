package formats;

/**
 * Stand-in for the Google Mobile Ads SDK's custom format ad type (not served); no members are used.
 */
public interface CustomFormatAd {
}
