package ads.client;

import android.content.Context;

import ads.core.BannerSize;

/**
 * Stand-in for the Google Mobile Ads SDK's client settings and banner size helper (not served).
 */
public final class SettingsHolder {

    /**
     * A banner as wide as the given width in dp and 50 dp high; the orientation is not used here.
     */
    public static BannerSize bannerSizeForWidth(Context context, int width, int orientation) {
        // Height is fixed at 50 here; the SDK derives it from the screen.
        return new BannerSize(width, 50);
    }
}
