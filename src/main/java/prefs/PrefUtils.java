/*
 * Static read and write of string values in a named SharedPreferences file, with both going
 * through prefs to resolve the file.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values kept in a SharedPreferences file; a null name means the app's default file.
 */
public final class PrefUtils {
    private PrefUtils() {
    }

    private static SharedPreferences prefs(Context context, String name) {
        if (name == null) {
            // The package name plus "_preferences" is the file that Android's default preferences
            // use.
            name = context.getPackageName() + "_preferences";
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String read(Context context, String name, String key, String defValue) {
        return prefs(context, name).getString(key, defValue);
    }

    public static void write(Context context, String name, String key, String value) {
        // apply commits asynchronously, so a read sees the value at once while it reaches disk
        // later.
        prefs(context, name).edit().putString(key, value).apply();
    }
}
