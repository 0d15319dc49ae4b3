/*
 * Walks a wrapped iterator on behalf of an OwnedMap and guards against changes made outside it.
 * The constructor records the modification count read from the owner's first record, and next and
 * remove compare the count again before acting. The wrapped iterator is read one element ahead, so
 * hasNext only checks the prefetched element, while remove acts on the last element returned.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class FailFastIterator implements Iterator, KMappedMarker {
    public final OwnedMap owner;
    public final Iterator iterator;
    public int expectedModification;
    public Object current;
    public Object upcoming;

    public FailFastIterator(OwnedMap owner, Iterator iterator) {
        this.owner = owner;
        this.iterator = iterator;
        expectedModification = ((SyncedEntry) Snapshots.readable(owner.firstRecord)).modification;
        // Both fields are still null here, so current starts null and calling remove before next
        // throws.
        current = upcoming;
        upcoming = iterator.hasNext() ? iterator.next() : null;
    }

    @Override
    public final boolean hasNext() {
        // A null element from the wrapped iterator therefore ends the iteration.
        return upcoming != null;
    }

    @Override
    public final Object next() {
        int modification = ((SyncedEntry) Snapshots.readable(owner.firstRecord)).modification;
        int expected = this.expectedModification;
        if (modification == expected) {
            this.current = upcoming;
            Iterator iterator = this.iterator;
            upcoming = iterator.hasNext() ? iterator.next() : null;
            Object current = this.current;
            if (current == null) {
                throw new IllegalStateException();
            }
            return current;
        }
        ModificationErrors.reportConcurrentModification();
        return null;
    }

    @Override
    public final void remove() {
        OwnedMap owner = this.owner;
        if (((SyncedEntry) Snapshots.readable(owner.firstRecord)).modification == expectedModification) {
            Object current = this.current;
            if (current == null) {
                throw new IllegalStateException();
            }
            owner.remove(current);
            this.current = null;
            // The count is read again after the iterator's own removal, so the next call does not
            // treat that removal as an outside change.
            expectedModification = ((SyncedEntry) Snapshots.readable(owner.firstRecord)).modification;
            return;
        }
        ModificationErrors.reportConcurrentModification();
    }
}
