package e4;

import ads.client.SettingsHolder;

/**
 * Stand-in for the Google Mobile Ads SDK's client singletons (not served); there is no ad
 * creation client here.
 */
public final class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public final Object adCreatorClient = null;
    public final SettingsHolder settingsHolder = new SettingsHolder();
}
