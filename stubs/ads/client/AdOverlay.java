package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's ad overlay type (not served); no members are used.
 */
public interface AdOverlay {
}
