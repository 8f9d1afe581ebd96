package ads.listeners;

/**
 * Stand-in for the UMP consent SDK's form load failure listener (not served); the stand-in form
 * always loads, so nothing calls it.
 */
public final class ConsentFailureListener {
}
