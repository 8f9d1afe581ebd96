/*
 * Exercises BundleUtils.areBundlesEqual on bundles from one helper, so each failing case differs
 * from the base in a single place.
 */
package ads.client;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleUtilsTest {

    /**
     * Always writes the same three keys, so two calls with equal arguments give bundles that
     * differ only in identity.
     */
    private static Bundle bundle(int[] numbers, String inner, String nullable) {
        Bundle nested = new Bundle();
        nested.putString("inner", inner);
        Bundle bundle = new Bundle();
        bundle.putIntArray("numbers", numbers);
        bundle.putBundle("nested", nested);
        bundle.putString("nullable", nullable);
        return bundle;
    }

    @Test
    public void bundlesCompareDeeply() {
        assertTrue(BundleUtils.areBundlesEqual(null, null));
        assertFalse(BundleUtils.areBundlesEqual(new Bundle(), null));
        Bundle one = bundle(new int[] {1, 2}, "x", null);
        assertTrue(BundleUtils.areBundlesEqual(one, bundle(new int[] {1, 2}, "x", null)));
        assertFalse(BundleUtils.areBundlesEqual(one, bundle(new int[] {1, 3}, "x", null)));
        // An array that is a prefix of the other still makes the bundles unequal, so length counts
        // as well as elements.
        assertFalse(BundleUtils.areBundlesEqual(one, bundle(new int[] {1}, "x", null)));
        assertFalse(BundleUtils.areBundlesEqual(one, bundle(new int[] {1, 2}, "y", null)));
        assertFalse(BundleUtils.areBundlesEqual(one, bundle(new int[] {1, 2}, "x", "set")));
        // Same key count, and both odd keys hold null, yet the bundles differ: key names are
        // compared even when the values are null.
        Bundle otherKey = bundle(new int[] {1, 2}, "x", null);
        otherKey.remove("nullable");
        otherKey.putString("other", null);
        assertFalse(BundleUtils.areBundlesEqual(one, otherKey));
    }
}
