/*
 * Decoder contract: handles checks a source, and decode builds a Resource at the given width and
 * height.
 */
package app.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface Decoder<T, Z>{

    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(
            T source, int width, int height, Options options)
            throws IOException;
}
