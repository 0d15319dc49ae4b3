// Iterator of a generated sequence (Kotlin's generateSequence(seedFunction, nextFunction)): the seed
// comes from the sequence's seed function (or is the stored value), each next element from the
// source function applied to the previous one, until it gives null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;

public final class IndexedIterator implements Iterator {
    private final SequenceIterable sequence;
    private Object nextItem;
    private int state = -2; // -2 seed not computed, -1 next not computed, 0 done, 1 ready

    public IndexedIterator(SequenceIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        if (state == -2) {
            Object seed = sequence.indexedValueProvider;
            nextItem = seed instanceof Function0 ? ((Function0) seed).invoke() : seed;
        } else {
            nextItem = sequence.source.invoke(nextItem);
        }
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }
}
