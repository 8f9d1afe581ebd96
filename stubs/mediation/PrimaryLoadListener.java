package mediation;

/**
 * Stand-in for one of the Google Mobile Ads SDK's mediation adapter listeners (not served); no
 * members are used.
 */
public interface PrimaryLoadListener {
}
