package androidx.appcompat.widget;

/**
 * The app's string helpers that the shrinker moved out of their callers (string concatenation).
 */
public final class l3_2 {
    private l3_2() {
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    public static String q(String first, String second, String third) {
        return first + second + third;
    }

    public static String m(String prefix, int value) {
        return prefix + value;
    }
}
