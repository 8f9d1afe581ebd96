package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's overlay request type (not served); no members are used.
 */
public final class OverlayRequest {
}
