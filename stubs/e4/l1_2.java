package e4;

/**
 * Stand-in for the Google Mobile Ads SDK's callback holder base (not served).
 */
public class l1_2 {
}
