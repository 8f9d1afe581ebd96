package ads.privacy;

/**
 * Stand-in for the UMP consent SDK's consent update listener (not served).
 */
public interface ConsentUpdateListener {
    void onConsentUpdated();
}
