package h4;

/**
 * Stand-in for the Google Mobile Ads SDK's mediation adapter type (not served); no members are used.
 */
public interface a_2 {
}
