/*
 * Parses a base-10 int from a string. It returns null, instead of throwing, on empty text, a lone
 * sign, a non-digit, or a value outside the int range.
 */
package text.search;

import kotlin.jvm.internal.Intrinsics;

public abstract class NumberParser {
    public static final Integer parseIntOrNull(String str) {
        kotlin.text.CharsKt.checkRadix(10);
        int len = str.length();
        if (len != 0) {
            char ch = str.charAt(0);
            int start = 0;
            boolean positive = true;

            int limit;
            if (Intrinsics.compare(ch, 48) < 0) {
                if (len == 1) {
                    return null;
                }
                if (ch == '-') {
                    positive = false;
                    limit = Integer.MIN_VALUE;
                } else {
                    if (ch != '+') return null;
                    limit = -Integer.MAX_VALUE;
                }
                start = 1;
            } else {
                limit = -Integer.MAX_VALUE;
            }
            // Limit is the most negative running total allowed: Integer.MIN_VALUE after a minus
            // sign, otherwise -Integer.MAX_VALUE.
            int multmin = limit / 10;

            // Digits are accumulated as a negative value so that Integer.MIN_VALUE fits
            int result = 0;
            while (true) {
                if (start >= len) {
                    return positive ? -result : result;
                }

                int digit = Character.digit((int) str.charAt(start), 10);
                // Overflow example: for "2147483648", after 214748364 is read the total is
                // -214748364. Times 10 that is -2147483640, which is below limit plus 8
                // (-2147483639), so the loop breaks and null is returned.
                if (digit < 0 || result < multmin && (multmin != -59652323 || result < (multmin = limit / 10)) || (result *= 10) < limit + digit) {
                    break;
                }

                result -= digit;
                ++start;
            }
        }

        return null;
    }
}
