package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter wrapper base (not served).
 */
public class AdapterWrapperBase {
}
