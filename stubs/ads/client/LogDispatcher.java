package ads.client;

import consent.AdConsentChecker;

/**
 * Stand-in for the Google Mobile Ads SDK's logger (not served): holds the checker that AdsLog
 * hands it.
 */
public final class LogDispatcher {
    public final AdConsentChecker checker;

    public LogDispatcher(AdConsentChecker checker) {
        this.checker = checker;
    }
}
