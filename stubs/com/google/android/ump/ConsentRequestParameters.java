package d6;

/**
 * Stand-in for the UMP consent SDK's request parameters (not served).
 */
public final class e_2 {

    public e_2(a_2 builder) {
    }

    /**
     * Stand-in for the request parameters' builder; a is the under-age tag.
     */
    public static final class a_2 {
        public boolean a;
    }
}
