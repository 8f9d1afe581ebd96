package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's custom click listener interface (not served).
 */
public interface CustomClickListener {
}
