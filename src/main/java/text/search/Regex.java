/*
 * Wraps a java.util.regex.Pattern that is compiled once in the constructor, so a bad pattern fails
 * there with PatternSyntaxException. toString gives back the source pattern text.
 */
package text.search;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(
                compiled, "compile(pattern)");
        this.nativePattern = compiled;
    }

    @Override
    public final String toString() {
        String pattern = nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(
                pattern, "nativePattern.toString()");
        return pattern;
    }
}
