package b4;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader types (not served).
 */
public interface f_2 {

    /**
     * Stand-in for its custom format listener; no members are used.
     */
    interface a_2 {
    }
}
