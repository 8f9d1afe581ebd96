package consent;

/**
 * Stand-in for the UMP consent SDK's consent update failure listener (not served); the stand-in
 * update never fails, so nothing calls it.
 */
public final class ConsentErrorListener {
}
