package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation callback holder (not served).
 */
public final class MediationCallbackHolder {
    public AdCallbackAdapter callback;
}
