package text.search;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class Regex implements Serializable {
    public final Pattern nativePattern;

    /**
     * Compiles once; an invalid pattern throws PatternSyntaxException here rather than at match
     * time.
     */
    public Regex(String pattern) {
        Pattern nativePattern_ = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(
                nativePattern_, "compile(pattern)");
        this.nativePattern = nativePattern_;
    }

    @Override
    public final String toString() {
        String pattern = nativePattern.toString();
        Intrinsics.checkNotNullExpressionValue(
                pattern, "nativePattern.toString()");
        return pattern;
    }
}
