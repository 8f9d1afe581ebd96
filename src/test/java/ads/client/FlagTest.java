/*
 * Checks the typed Flag readers against a Bundle, a JSONObject and SharedPreferences. Bundle
 * lookups only see keys carrying PREFIX, while JSON and preferences use the bare name, and every
 * reader returns the flag's default when its key is absent.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagTest {
    private static final String PREFIX = "com.google.android.gms.ads.flag.";

    @Test
    public void readersFallBackToDefaultsAndReadBundlesBehindThePrefix() throws Exception {
        Flag count = new IntegerFlag("count", 7);
        Flag size = new LongFlag("size", 9L);
        Flag ratio = new FloatFlag("ratio", 0.5F);
        Flag name = new StringFlag("name", "none");
        // The test expects construction alone to add the flag to that registry.
        assertTrue(e4.FlagsHolder.instance.registry.allFlags.contains(count));

        Bundle bundle = new Bundle();
        bundle.putInt("count", 1);
        assertEquals(7, count.fromBundle(bundle));
        // Stored zero and null values come back as they are rather than as defaults: count reads 0
        // not 7, and name reads null not none.
        bundle.putInt(PREFIX + "count", 0);
        bundle.putLong(PREFIX + "size", 4L);
        bundle.putFloat(PREFIX + "ratio", 2F);
        bundle.putString(PREFIX + "name", null);
        assertEquals(0, count.fromBundle(bundle));
        assertEquals(4L, size.fromBundle(bundle));
        assertEquals(2F, ratio.fromBundle(bundle));
        assertNull(name.fromBundle(bundle));
        assertEquals("none", name.fromBundle(new Bundle()));

        JSONObject json = new JSONObject("{\"size\": 3}");
        assertEquals(7, count.fromJson(json));
        assertEquals(3L, size.fromJson(json));
        assertEquals(0.5F, ratio.fromJson(json));

        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("flags", Context.MODE_PRIVATE);
        prefs.edit().putString("name", "set").apply();
        assertEquals("set", name.fromPreferences(prefs));
        // size was never written to these preferences, so its default 9 is returned.
        assertEquals(9L, size.fromPreferences(prefs));
    }
}
