/*
 * File encoder for resources that also chooses an encode strategy from the options.
 */
package app.options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
