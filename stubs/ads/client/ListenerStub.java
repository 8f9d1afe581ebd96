package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation listener base (not served).
 */
public class ListenerStub {
}
