package app.ads;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import ads.client.SettingsHolder;
import ads.core.AdBannerView;
import ads.core.AdRequest;
import ads.core.BannerSize;

import com.galdavio.mexicocalendar.R;

/**
 * Puts a banner into an ad container for the screens that make their own banner view: the steps
 * of AdBaseActivity.attachBanner and BannerLayoutListener in one call.
 */
public final class AdLoader {

    /**
     * The banner is as wide as the screen, since the container may not be measured yet.
     */
    public static void loadBanner(AdBannerView adView, FrameLayout container, Activity activity) {
        // The view goes into the container first. The unit id and size are set before loadAd is
        // called.
        container.addView(adView);
        adView.setAdUnitId(activity.getResources().getString(R.string.adapter_anchor_banner));
        DisplayMetrics outMetrics = activity.getResources().getDisplayMetrics();
        // Converts pixels to dp for the size lookup. Example: 1080 px at density 3.0 gives 360.
        int adWidthFromDim = (int) (outMetrics.widthPixels / outMetrics.density);
        BannerSize adSize = SettingsHolder.bannerSizeForWidth(activity, adWidthFromDim, 1);
        adSize.adaptive = true;
        adView.setAdSize(adSize);
        adView.loadAd(new AdRequest(new AdRequest.AdRequestBuilder()));
    }

    /**
     * Another name for loadBanner, with identical behaviour.
     */
    public static void load(AdBannerView adView, FrameLayout container, Activity activity) {
        loadBanner(adView, container, activity);
    }

    /**
     * Another name for loadBanner, with identical behaviour.
     */
    public static void showBanner(AdBannerView adView, FrameLayout container, Activity activity) {
        loadBanner(adView, container, activity);
    }
}
