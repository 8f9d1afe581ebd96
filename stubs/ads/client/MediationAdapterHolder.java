package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's holder of a mediation adapter (not served).
 */
public final class MediationAdapterHolder {
    public Object adapter;
}
