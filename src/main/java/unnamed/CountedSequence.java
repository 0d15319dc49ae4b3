/*
 * Pairs a source sequence with a non-negative count, folds repeated drop calls into that count,
 * and iterates through a SkippingIterator over itself.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class CountedSequence implements Sequence, DroppableSequence {
    public final Sequence source;
    public final int count;

    public CountedSequence(Sequence sequence, int count) {
        sequence.getClass();
        this.source = sequence;
        this.count = count;
        if (count < 0) {
            Logger2.illegalArgument(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    // When the combined count overflows, this sequence is wrapped instead of merging the counts.
    @Override
    public final Sequence drop(int n) {
        // Example: count 3 then drop(2) gives a CountedSequence over the same source with count 5.
        // Count Integer.MAX_VALUE then drop(1) wraps to a negative total and nests instead.
        int total = this.count + n;
        return total < 0
                ? new CountedSequence(this, n)
                : new CountedSequence(this.source, total);
    }

    @Override
    public final Iterator iterator() {
        return new SkippingIterator(this);
    }
}
