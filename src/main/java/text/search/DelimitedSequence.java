/*
 * Stores an input text, a start index, a limit and a finder function for DelimitedIterator, which
 * reads them from this object. Each iterator() call returns a fresh iterator, so the sequence can
 * be walked more than once. A null input throws at construction.
 */
package text.search;

import kotlin.jvm.internal.Intrinsics;

import func.BinaryFunction;

import java.util.Iterator;

import sequence.Sequence;

public final class DelimitedSequence implements Sequence {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final BinaryFunction finder;

    public DelimitedSequence(CharSequence input, int startIndex, int limit, IndexFinder finder) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.finder = finder;
    }

    @Override
    public final Iterator iterator() {
        return new DelimitedIterator(this);
    }
}
