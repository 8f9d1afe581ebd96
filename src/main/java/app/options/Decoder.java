package app.options;

import java.io.IOException;

import q2.v;

/**
 * Turns a source into a resource of type Z at a requested width and height.
 */
public interface Decoder<T, Z>{

    boolean handles(T source, Options options) throws IOException;

    v<Z> decode(
            T source, int width, int height, Options options)
            throws IOException;
}
