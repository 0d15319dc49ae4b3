/*
 * Iterates the sequence held in a SequenceIterable's indexedValueProvider and returns each element
 * after passing it through that iterable's source function; removal is refused.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final SequenceIterable source;
    public final Iterator delegate;

    public MappingIterator(SequenceIterable sequence) {
        this.source = sequence;
        // The delegate is taken once here, so each MappingIterator walks the sequence a single
        // time.
        this.delegate = ((Sequence) sequence.indexedValueProvider).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.source.source.invoke(this.delegate.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
