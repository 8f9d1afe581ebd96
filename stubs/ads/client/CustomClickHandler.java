package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's custom click handler (not served): the app's click
 * listener and the ad wrapper made on the first click.
 */
public final class CustomClickHandler {
    public b4.NativeCustomFormatAd.OnCustomClickListener clickListener;
    public CustomTemplateAdWrapper cachedAd;
}
