/*
 * Static logging front end that writes to the Android log under the tag "Ads". Each level method
 * first asks isLoggable. A message over 4000 characters is split by a LogChunkIterator built on
 * the shared LOGGER: the first chunk goes under "Ads" and the rest under "Ads-cont". logException
 * pairs the remote-call failure text from remoteCallFailedMessage with the exception, or logs a
 * plain warning when the exception is null.
 */
package ads.client;

import android.util.Log;

import consent.AdConsentChecker;

public final class AdsLog {
    /**
     * Shared dispatcher created once at class load from a consent checker built with null; every
     * chunked message hands it to LogChunkIterator.
     */
    public static final LogDispatcher LOGGER;

    static {
        AdConsentChecker adConsentChecker;
        adConsentChecker = new AdConsentChecker(null);
        LOGGER = new LogDispatcher(adConsentChecker);
    }

    public static String remoteCallFailedMessage() {
        // The line number is taken from element index 3 of the current thread's stack, so adding
        // or removing a wrapper method between the logging site and this call shifts which frame
        // is reported.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Adds the line number of a calling frame when the stack is deep enough
        return stackTrace.length >= 4
                ? "#007 Could not call remote method. @" + stackTrace[3].getLineNumber()
                : "#007 Could not call remote method.";
    }

    /**
     * Does nothing unless DEBUG is loggable for "Ads". A null message or one of 4000 characters or
     * fewer goes out in one Log.d call; a longer one, e.g. 9000 characters, is written chunk by
     * chunk.
     */
    public static void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            if (message != null && message.length() > 4000) {
                LogDispatcher dispatcher = LOGGER;
                ChunkIterator it = new LogChunkIterator(dispatcher, message);
                String str;
                // z is true only on the first pass, so only the first chunk uses tag "Ads" and
                // every later one uses "Ads-cont"; the loop update clears it after each chunk.
                for (boolean z = true; it.hasNext(); z = false) {
                    str = (String) it.next();
                    if (z) {
                        Log.d("Ads", str);
                    } else {
                        Log.d("Ads-cont", str);
                    }
                }

                // Returns early so the long message is not also logged whole by the call below.
                return;
            }

            Log.d("Ads", message);
        }
    }

    /**
     * Same chunking as debug, but at ERROR level, which isLoggable always allows; it uses an else
     * branch where debug returns early.
     */
    public static void error(String message) {
        if (isLoggable(Log.ERROR)) {
            // Long messages are logged in chunks to avoid truncation
            if (message != null && message.length() > 4000) {
                LogDispatcher dispatcher = LOGGER;
                ChunkIterator it = new LogChunkIterator(dispatcher, message);
                boolean firstChunk = true;
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (firstChunk) {
                        Log.e("Ads", str2);
                    } else {
                        Log.e("Ads-cont", str2);
                    }
                    firstChunk = false;
                }
            } else {
                Log.e("Ads", message);
            }
        }
    }

    /**
     * Writes the message and the throwable's stack trace in one call with no chunking, so the
     * 4000-character split does not apply here.
     */
    public static void errorWithCause(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e("Ads", message, throwable);
        }
    }

    /**
     * WARN-level twin of error; this check always passes because WARN is the threshold isLoggable
     * lets through.
     */
    public static void warn(String message) {
        if (isLoggable(Log.WARN)) {
            // Long messages are logged in chunks to avoid truncation
            if (message != null && message.length() > 4000) {
                LogDispatcher dispatcher = LOGGER;
                ChunkIterator it = new LogChunkIterator(dispatcher, message);
                boolean firstChunk = true;
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    if (firstChunk) {
                        Log.w("Ads", str2);
                    } else {
                        Log.w("Ads-cont", str2);
                    }
                    firstChunk = false;
                }
            } else {
                Log.w("Ads", message);
            }
        }
    }

    public static void warnWithCause(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("Ads", message, throwable);
        }
    }

    /**
     * Levels at or above WARN (WARN, ERROR, ASSERT) skip the tag check and always log; lower
     * levels such as DEBUG log only when Log.isLoggable("Ads", level) is true.
     */
    public static boolean isLoggable(int minLevel) {
        return minLevel >= Log.WARN || Log.isLoggable("Ads", minLevel);
    }

    /**
     * Reports a failed remote call at WARN, attaching e's stack trace when e is non-null and
     * falling back to warn with the bare text when it is null.
     */
    public static void logException(Exception e) {
        if (isLoggable(Log.WARN)) {
            String methodTag = remoteCallFailedMessage();
            if (e != null) {
                warnWithCause(methodTag, e);
            } else {
                warn(methodTag);
            }
        }
    }
}
