/*
 * Integer-valued Flag that reads JSON and SharedPreferences under the bare key and a Bundle under
 * the prefixed key, each falling back to the default.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends Flag {

    public IntegerFlag(String key, Integer defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return json.optInt(key, (Integer) defaultValue);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String fullKey = "com.google.android.gms.ads.flag." + key;
        // The containsKey check is needed because getInt returns 0 for a missing key, which would
        // hide the default.
        return bundle.containsKey(fullKey) ? Integer.valueOf(bundle.getInt(fullKey)) : (Integer) defaultValue;
    }

    @Override
    public final Object fromPreferences(SharedPreferences prefs) {
        return prefs.getInt(key, (Integer) defaultValue);
    }
}
