/*
 * Named option that carries a default value and an encoder that writes it into a disk cache
 * digest. Its identity is the key alone, because equals and hashCode ignore the value and the
 * encoder.
 */
package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {

    public static final OptionEncoder<Object> EMPTY_ENCODER = new OptionEncoder<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    /**
     * Options built here use EMPTY_ENCODER, so they never change a disk cache key.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, Option.EMPTY_ENCODER);
    }

    public final String key;

    public final T value;

    public final OptionEncoder<T> encoder;

    // Bytes of the key, filled in lazily when the options are digested.
    public volatile byte[] keyBytes;

    public interface OptionEncoder<T> {

        // Writes the option's key bytes and value into the digest.
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T value, OptionEncoder<T> encoder0) {
        // TextUtils.isEmpty treats null and the empty string alike, so both throw.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.encoder = encoder0;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Two options with the same key are equal even when their defaults differ.
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

}
