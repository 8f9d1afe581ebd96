package com.google.android.ump;

/**
 * Stand-in for the UMP consent SDK's request parameters (not served).
 */
public final class ConsentRequestParameters {

    public ConsentRequestParameters(Builder builder) {
    }

    /**
     * Stand-in for the request parameters' builder.
     */
    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
