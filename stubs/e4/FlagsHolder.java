package e4;

import ads.client.FlagRegistry;

/**
 * Stand-in for the Google Mobile Ads SDK's flag singletons (not served): the one registry every
 * flag adds itself to.
 */
public final class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();
    public final FlagRegistry registry = new FlagRegistry();
}
