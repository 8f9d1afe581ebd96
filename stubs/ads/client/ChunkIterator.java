package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's log chunk iterator (not served).
 */
public interface ChunkIterator {
    boolean hasNext();

    Object next();
}
