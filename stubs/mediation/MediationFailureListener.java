package mediation;

import ads.LoadError;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation failure listener (not served).
 */
public interface MediationFailureListener {
    void onMediationFailed(LoadError error);
}
