package app.options;

import q2.v;

/**
 * File encoder for resources that also picks an encode strategy per options.
 */
public interface ResourceEncoder<T> extends FileEncoder<v<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
