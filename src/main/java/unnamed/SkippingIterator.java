// Iterator of CountedSequence (Kotlin's DropSequence): skips the first count elements, then hands on.
package unnamed;

import java.util.Iterator;

/**
 * Takes the source iterator and count from a CountedSequence and drops up to count elements
 * lazily, on the first hasNext or next; afterwards left stays 0 and calls pass straight through. A
 * source shorter than count yields nothing.
 */
public final class SkippingIterator implements Iterator {
    private final Iterator iterator;
    private int left;

    public SkippingIterator(CountedSequence sequence) {
        this.iterator = sequence.source.iterator();
        this.left = sequence.count;
    }

    private void drop() {
        while (left > 0 && iterator.hasNext()) {
            iterator.next();
            left--;
        }
    }

    @Override
    public boolean hasNext() {
        drop();
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        drop();
        return iterator.next();
    }
}
