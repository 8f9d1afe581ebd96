/*
 * Checks that AdRequestConfig splits its raw list into boolean custom flags and plain entries.
 */
package ads.client;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

public class AdRequestConfigTest {

    @Test
    public void customEntriesBecomeBooleanFlagsAndOthersStay() {
        ArrayList<String> raw = new ArrayList<>(Arrays.asList("custom:a:true", "custom:b:false",
                "custom:c:TRUE", "custom:d:b:c", "custom:e", "plain", "custom:b:true"));
        AdRequestConfig config = new AdRequestConfig(null, 0, null, false, 0, null, raw, false);
        HashMap<String, Boolean> expected = new HashMap<>();
        expected.put("a", true);
        // Only a and b end up in the map: the uppercase TRUE, the four-part d, the two-part e and
        // b's earlier false leave no key, and none of them falls back into entries.
        expected.put("b", true);
        assertEquals(expected, config.customFlags);
        assertEquals(Arrays.asList("plain"), config.entries);
    }
}
