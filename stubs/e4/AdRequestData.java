package e4;

/**
 * Stand-in for the Google Mobile Ads SDK's internal ad request (not served); no members are used.
 */
public final class AdRequestData {
}
