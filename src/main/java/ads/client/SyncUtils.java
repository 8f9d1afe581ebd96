/*
 * Holds a shared static LOCK. The constructor and awaitLock each acquire it and release it at
 * once, so they wait for any thread currently holding it.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class SyncUtils {
    public static final Object LOCK;

    static {
        LOCK = new Object();
        new HashSet<>(Arrays.asList(new String[0]));
    }

    public SyncUtils() {
        synchronized (LOCK) {
        }

        new ArrayList<>();
    }

    public static void awaitLock() {
        synchronized (LOCK) {
        }
    }
}
