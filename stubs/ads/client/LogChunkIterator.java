package ads.client;

/**
 * Stand-in for the Google Mobile Ads SDK's log splitter (not served): hands out the message in
 * pieces of at most 4000 characters.
 */
public final class LogChunkIterator implements ChunkIterator {
    public final String message;
    public int position;

    public LogChunkIterator(LogDispatcher dispatcher, String message) {
        this.message = message;
    }

    @Override
    public boolean hasNext() {
        return position < message.length();
    }

    @Override
    public Object next() {
        int end = Math.min(position + 4000, message.length());
        String chunk = message.substring(position, end);
        position = end;
        return chunk;
    }
}
