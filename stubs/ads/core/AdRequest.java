package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request (not served); it carries nothing.
 */
public final class AdRequest {

    public AdRequest(AdRequestBuilder builder) {
    }

    /**
     * Stand-in for the ad request's builder.
     */
    public static final class AdRequestBuilder {
    }
}
