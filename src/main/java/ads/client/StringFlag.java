/*
 * String flag with type code 1. It resolves its value from a Bundle, JSON or SharedPreferences and
 * falls back to the default when the key is absent.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends Flag {
  public StringFlag(String key, String defaultValue) {
    super(1, key, defaultValue);
  }

  @Override
  public final Object fromBundle(Bundle bundle) {
    // Bundle keys carry the com.google.android.gms.ads.flag. prefix, so key foo is looked up as
    // com.google.android.gms.ads.flag.foo; the JSON and preferences lookups use the bare key.
    StringBuilder sb = new StringBuilder("com.google.android.gms.ads.flag.".length() + key.length());
    sb.append("com.google.android.gms.ads.flag.");
    sb.append(key);
    return bundle.containsKey(sb.toString()) ? bundle.getString(sb.toString()) : (String) defaultValue;
  }

  @Override
  public final Object fromJson(JSONObject json) {
    return json.optString(key, (String) defaultValue);
  }

  @Override
  public final Object fromPreferences(SharedPreferences preferences) {
    return preferences.getString(key, (String) defaultValue);
  }
}
