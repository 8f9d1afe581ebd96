package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter creator (not served); it creates
 * nothing here.
 */
public final class MediationAdapterCreator {
}
