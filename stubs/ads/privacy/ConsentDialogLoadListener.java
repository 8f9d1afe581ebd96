package ads.privacy;

/**
 * Stand-in for the UMP consent SDK's form load listener (not served).
 */
public interface ConsentDialogLoadListener {
    void onConsentDialogLoaded(ConsentDialog consentDialog);
}
