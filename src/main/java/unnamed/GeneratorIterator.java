// Iterator of a generated sequence whose first element is the stored value (Kotlin's
// generateSequence(seed, nextFunction)); each next element is the source function applied to the
// previous one, until it gives null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratorIterator implements Iterator {
    private final SequenceIterable sequence;
    private Object nextItem;
    private int state = -2; // -2 seed not taken, -1 next not computed, 0 done, 1 ready

    public GeneratorIterator(SequenceIterable sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? sequence.indexedValueProvider : sequence.source.invoke(nextItem);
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
