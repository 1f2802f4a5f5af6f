/*
 * Static string-joining helpers. A null String or Object argument is written as "null", just as
 * Java's + does.
 */
package androidx.appcompat.widget;

/**
 * The app's string helpers that the shrinker moved out of their callers (string concatenation).
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends the int's decimal digits without boxing: ("id=", 7) gives "id=7".
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
