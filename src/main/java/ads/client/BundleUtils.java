/*
 * Compares Bundles by content and collects non-empty strings. areBundlesEqual walks every key of
 * the first Bundle, recursing into nested Bundles and comparing arrays element by element.
 * addIfNotEmpty draws one value from a Supplier and appends it only when it holds text.
 */
package ads.client;

import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.common.internal.Objects;
import androidx.core.util.Supplier;

@ParametersAreNonnullByDefault
public final class BundleUtils {

    /**
     * Two nulls are equal, and one null against a Bundle is not. Equal sizes plus every
     * first-bundle key being present in the second means the key sets match, so walking one
     * direction is enough.
     */
    public static boolean areBundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == null && other == null) {
            return true;
        }

        if (bundle == null || other == null) {
            return false;
        }

        if (bundle.size() != other.size()) {
            return false;
        }

        for (String key : bundle.keySet()) {
            if (!other.containsKey(key)) {
                return false;
            }

            Object bundleValue = bundle.get(key);
            Object otherValue = other.get(key);
            
            if (bundleValue != null && otherValue != null) {
                if (bundleValue instanceof Bundle) {
                    if (!(otherValue instanceof Bundle)) {
                        return false;
                    }
                    if (!areBundlesEqual((Bundle)bundleValue, (Bundle)otherValue)) {
                        return false;
                    }
                    continue;
                }

                // Arrays are compared element-wise because array equals is identity: {"k":
                // int[]{1,2}} equals another {"k": int[]{1,2}}. Primitive elements come back boxed
                // from Array.get.
                if (bundleValue.getClass().isArray()) {
                    int length = Array.getLength(bundleValue);
                    if (!otherValue.getClass().isArray() || length != Array.getLength(otherValue)) {
                        return false;
                    }
                    for (int i = 0; i < length; i++) {
                        if (!Objects.equal(Array.get(bundleValue, i), Array.get(otherValue, i))) {
                            return false;
                        }
                    }
                    continue;
                }

                if (!bundleValue.equals(otherValue)) {
                    return false;
                }
                continue;
            }

            // A key mapped to null matches only another null; null against any value makes the
            // bundles unequal.
            if (bundleValue == null && otherValue == null) {
                continue;
            }

            return false;
        }

        return true;
    }

    /**
     * The supplier's result is cast to String, so any other type throws ClassCastException; null
     * and zero-length values are not added.
     */
    public static void addIfNotEmpty(ArrayList list, Supplier supplier) {
        String value = (String) supplier.get();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }
}
