/*
 * Base type for typed configuration flags, each with a type code, a key and a default value.
 * Subclasses resolve the value from JSON, a Bundle or SharedPreferences. Every constructed flag
 * adds itself to the shared registry's allFlags, so the static factories register a flag even when
 * the result is discarded.
 */
package ads.client;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class Flag {
    public final int type;
    public final String key;
    public final Object defaultValue;

    public Flag(int type, String key, Object defaultValue) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        // Registration happens in the constructor, so constructing the same key twice adds two
        // entries.
        e4.FlagsHolder.instance.registry.allFlags.add(this);
    }

    public static void registerExperimentFlag() {
        // The experiment-id string flag ends up in both allFlags, through its constructor, and
        // experimentFlags.
        e4.FlagsHolder.instance.registry.experimentFlags.add(createStringFlag("gads:sdk_core_constants:experiment_id", null));
    }

    public static void createIntegerFlag(int defaultValue, String str) {
        new IntegerFlag(str, defaultValue);
    }

    public static void createLongFlag(String str, long defaultValue) {
        new LongFlag(str, defaultValue);
    }

    public static BooleanFlag createBooleanFlag(int type, String str, Boolean bool) {
        return new BooleanFlag(type, str, bool);
    }

    public static StringFlag createStringFlag(String key, String defaultValue) {
        return new StringFlag(key, defaultValue);
    }

    public abstract Object fromJson(JSONObject json);

    public abstract Object fromBundle(Bundle bundle);

    public abstract Object fromPreferences(SharedPreferences preferences);
}
