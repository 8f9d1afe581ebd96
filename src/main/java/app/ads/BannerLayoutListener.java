/*
 * Loads the banner ad on the first global layout, when the container has a measured width to size
 * an adaptive banner. The activity's shared adLoaded flag stops later layout passes from sending
 * new requests, even though the listener stays registered.
 */
package app.ads;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import ads.client.SettingsHolder;
import ads.core.AdBannerView;
import ads.core.AdRequest;
import ads.core.BannerSize;

/**
 * Handles layout loading for ad banners.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AdBaseActivity activity;
    public final AdBannerView adView;
    public final FrameLayout container;

    public BannerLayoutListener(AdBaseActivity activity, AdBannerView adView, FrameLayout container) {
        this.activity = activity;
        this.adView = adView;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Layout passes repeat on every change, and only the pass that finds the flag unset builds
        // a request.
        if (!activity.adLoaded) {
            activity.adLoaded = true;
            AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int width = container.getWidth();
            // The width is 0 while the container is unmeasured, and the full screen width in
            // pixels is used instead.
            if (width == 0) {
                width = outMetrics.widthPixels;
            }
            // Converts pixels to dp; for example, 1080 px at density 2.625 gives 411, and that
            // value is passed to bannerSizeForWidth.
            int adWidthFromDim = (int) (width / outMetrics.density);
            BannerSize adSize = SettingsHolder.bannerSizeForWidth(activity, adWidthFromDim, 1);
            adSize.adaptive = true;
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }
    }
}
