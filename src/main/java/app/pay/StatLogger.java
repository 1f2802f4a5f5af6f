/*
 * Logs a payment statistics failure at error level under the tag StatLogger, as "type name" with
 * the throwable's stack trace.
 */
package app.pay;

import android.util.Log;

import session.PayContext;

/**
 * Writes a failure of the payment statistics code to the log.
 */
public final class StatLogger {
    private StatLogger() {
    }

    public static void logException(PayContext context, String type, String name, Throwable t) {
        Log.e("StatLogger", type + " " + name, t);
    }
}
