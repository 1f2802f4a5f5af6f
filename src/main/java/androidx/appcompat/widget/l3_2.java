package androidx.appcompat.widget;

/**
 * The app's string and arithmetic helpers that the shrinker moved out of their callers
 * (string concatenation, a linear interpolation and an impossible-cast check).
 */
public final class l3_2 {
    private l3_2() {
    }

    public static String o(String prefix, Object value) {
        return prefix + value;
    }

    public static String p(String first, String second) {
        return first + second;
    }

    public static String q(String first, String second, String third) {
        return first + second + third;
    }

    public static String m(String prefix, int value) {
        return prefix + value;
    }

    /** (a - b) * c + d. */
    public static float k(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** A cast to a type that has no instances: only null passes. */
    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
