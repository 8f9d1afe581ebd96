package app.options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

/**
 * Being a Key, a transformation also contributes to digests through updateDiskCacheKey.
 */
public interface Transformation<T> extends Key{

    Resource transform(
            com.bumptech.glide.GlideContext context, Resource resource, int outWidth, int outHeight);
}
