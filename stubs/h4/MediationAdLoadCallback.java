package h4;

import com.google.android.gms.ads.AdError;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation load failure callback (not served).
 */
public interface MediationAdLoadCallback {
    void onFailure(AdError adError);
}
