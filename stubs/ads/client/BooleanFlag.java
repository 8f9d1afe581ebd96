package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for the Google Mobile Ads SDK's boolean flag (not served), read like its siblings:
 * the default when the key is absent, the bundle key behind the flag prefix.
 */
public final class BooleanFlag extends Flag {
    public BooleanFlag(int type, String key, Boolean defaultValue) {
        super(type, key, defaultValue);
    }

    @Override
    public final Object fromJson(JSONObject json) {
        return json.optBoolean(key, (Boolean) defaultValue);
    }

    @Override
    public final Object fromBundle(Bundle bundle) {
        String fullKey = "com.google.android.gms.ads.flag." + key;
        return bundle.containsKey(fullKey) ? Boolean.valueOf(bundle.getBoolean(fullKey)) : (Boolean) defaultValue;
    }

    @Override
    public final Object fromPreferences(SharedPreferences preferences) {
        return preferences.getBoolean(key, (Boolean) defaultValue);
    }
}
