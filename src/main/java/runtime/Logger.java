/*
 * Static wrappers around android.util.Log for debug messages and for throwables.
 */
package runtime;

import android.util.Log;

/**
 * Debug and error lines for the log.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(Throwable t) {
        // String.valueOf writes "null" for a null throwable rather than throwing.
        Log.e("Logger", String.valueOf(t), t);
    }
}
