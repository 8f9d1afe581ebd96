package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's custom click listener (not served): the binder stub
 * holding its click handler.
 */
public final class CustomClickListenerImpl extends CustomClickListenerStub {
    public CustomClickHandler handler;
}
