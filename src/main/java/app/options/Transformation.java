package app.options;

import q2.v;

/**
 * Being a Key, a transformation also contributes to digests through updateDigest.
 */
public interface Transformation<T> extends Key{

    v transform(
            com.bumptech.glide.g_2 context, v resource, int outWidth, int outHeight);
}
