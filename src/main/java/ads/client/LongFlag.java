/*
 * Long-valued Flag that, like IntegerFlag, reads JSON and SharedPreferences under the bare key and
 * a Bundle under the prefixed key.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongFlag extends Flag {

    public LongFlag(String key, Long value) {
        super(1, key, value);
    }

    @Override
    public final Object fromJson(JSONObject js) {
        // optLong also returns the default when the key is absent or its value cannot be coerced
        // to a number.
        return js.optLong(key, (Long) defaultValue);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String key = this.key;
        StringBuilder stringBuilder = new StringBuilder(key.length() + 28);
        stringBuilder.append("com.google.android.gms.ads.flag.");
        stringBuilder.append(key);
        key = stringBuilder.toString();
        // Without the containsKey check, getLong would return 0L for a missing key instead of the
        // default.
        return bundle.containsKey(key) ? Long.valueOf(bundle.getLong(key)) : (Long) defaultValue;
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        return preferences.getLong(key, (Long) defaultValue);
    }
}
