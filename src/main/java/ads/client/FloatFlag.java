/*
 * Float-valued Flag that reads its value from JSON, a Bundle or SharedPreferences, falling back to
 * the default given at construction.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends Flag {

    public FloatFlag(String key, Float value) {
        super(1, key, value);
    }

    @Override
    public final Object fromJson(JSONObject json) {
        // JSONObject#optDouble(String, double) gives a double, hence the cast to float
        return (float) json.optDouble(key, (Float) defaultValue);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String key = this.key;
        StringBuilder bundleKey = new StringBuilder(key.length() + 28);
        bundleKey.append("com.google.android.gms.ads.flag.");
        bundleKey.append(key);
        key = bundleKey.toString();
        // The Bundle lookup adds the "com.google.android.gms.ads.flag." prefix, so key "x" is read
        // as "com.google.android.gms.ads.flag.x"; a missing key yields the default.
        return bundle.containsKey(key) ? Float.valueOf(bundle.getFloat(key)) : (Float) defaultValue;
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        // Preferences use the bare key, not the prefixed one; a value stored there under another
        // type makes getFloat throw ClassCastException.
        return preferences.getFloat(key, (Float) defaultValue);
    }
}
