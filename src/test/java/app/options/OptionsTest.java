/*
 * Checks three rules of Option and Options. An Option is identified by its key alone. Options
 * returns an option's default until a value is put. updateDiskCacheKey feeds each stored value
 * through its option's updater. The expected SHA-256 covers only "quality" followed by "high", so
 * the Integer option made through Option.of must add nothing to the digest.
 */
package app.options;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    @Test
    public void optionsAreKeyedByNameAndDigestTheirValues() throws Exception {
        Option<String> quality = new Option<>("quality", "low", (keyBytes, value, digest) -> {
            digest.update(keyBytes);
            digest.update(value.getBytes(StandardCharsets.UTF_8));
        });
        // Equality ignores the default: the same key "quality" with another default is equal,
        // while a different key with the same default is not.
        assertEquals(quality, Option.of("other default", "quality"));
        assertFalse(quality.equals(Option.of("low", "size")));

        Options options = new Options();
        assertEquals("low", options.get(quality));
        options.values.put(quality, "high");
        options.values.put(Option.of(1, "ignored"), 2);
        assertEquals("high", options.get(quality));

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("qualityhigh".getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(expected.digest(), digest.digest());
    }

    /**
     * An empty key must be refused with IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void emptyKeyIsRejected() {
        Option.of("value", "");
    }
}
