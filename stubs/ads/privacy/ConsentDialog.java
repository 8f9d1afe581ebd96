package ads.privacy;

/**
 * Stand-in for the UMP consent SDK's consent form (not served); the form is
 * com.google.android.gms.internal.consent_sdk.zzay.
 */
public interface ConsentDialog {

    /**
     * Called when the shown form is closed.
     */
    interface DismissListener {
        void onDismissed();
    }
}
