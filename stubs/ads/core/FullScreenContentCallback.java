package ads.core;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback (not served): the events
 * of a shown full-screen ad, which the stand-ins never show.
 */
public abstract class FullScreenContentCallback {
    public void g() {
    }

    public void i() {
    }

    public void k() {
    }
}
