package e4;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's request converter (not served): the request goes to
 * the ad manager as it is.
 */
public final class AdRequestConverter {
    public static final AdRequestConverter instance = new AdRequestConverter();

    public static Object convert(Context context, AdRequestData request) {
        return request;
    }
}
