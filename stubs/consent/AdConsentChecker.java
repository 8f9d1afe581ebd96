package consent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.consent_sdk.zzd;

/**
 * Stand-in for the consent check over the UMP consent SDK (not served), and for view binding's
 * findChildViewById (not served). Ads are allowed when consent is not required (status 1) or
 * obtained (3).
 */
public final class AdConsentChecker {

    public AdConsentChecker(Object owner) {
    }

    public static boolean canRequestAds(Context context) {
        int status = zzd.getInstance(context).getConsentInformation().getConsentStatus();
        return status == 1 || status == 3;
    }

    public static boolean canShowAds(Context context) {
        return canRequestAds(context);
    }

    public static boolean isConsentGiven(Context context) {
        return canRequestAds(context);
    }

    /**
     * The first view with this id below one of the root's children, or null.
     */
    public static View findChildViewById(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }
}
