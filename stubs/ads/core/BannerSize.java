package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's banner size (not served): width and height in dp.
 */
public final class BannerSize {
    public final int width;
    public final int height;
    public boolean adaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
