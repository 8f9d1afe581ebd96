package d6;

/**
 * Stand-in for the UMP consent SDK's request parameters (not served); a is the under-age tag.
 */
public final class e_2 {
    public final boolean a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    /**
     * Stand-in for the request parameters' builder.
     */
    public static final class a_2 {
        public boolean a;
    }
}
