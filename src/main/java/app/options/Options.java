/*
 * Set of option values kept in a map keyed by Option, usable as a Glide cache Key. get falls back
 * to the option's default when no value is stored. The digest update walks every entry and lets
 * each option's encoder write its key bytes and value.
 */
package app.options;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {

    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    public <T> T get(Option<T> option) {
        return values.containsKey(option)
                ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = (Option<?>) values.keyAt(i);
            Object value = values.valueAt(i);
            updateDiskCacheKey(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateDiskCacheKey(
            Option<T> derivative, Object value, MessageDigest messageDigest) {
        // keyBytes is cached on the Option. Threads racing here compute equal arrays, so a
        // repeated write changes nothing.
        if (derivative.keyBytes == null) {
            derivative.keyBytes = derivative.key.getBytes(Key.CHARSET);
        }
        derivative.encoder.update(derivative.keyBytes, (T) value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
