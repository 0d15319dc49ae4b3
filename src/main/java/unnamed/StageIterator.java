// Iterates a lazy sequence stage: hands on to the stage's own iterator.
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class StageIterator implements Iterator {
    private final Iterator iterator;

    public StageIterator(Sequence stage) {
        this.iterator = stage.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
