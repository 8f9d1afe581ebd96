package com.google.ads.mediation;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation custom format listener (not served): it
 * holds the callback of the mediation request.
 */
public class e_2 implements b4.f_2.a_2 {
    public Object b;
}
