package e4;

/**
 * Stand-in for the Google Mobile Ads SDK's callback type (not served); no members are used.
 */
public interface o1_2 {
}
