/*
 * Iterates a be3's entries in two phases: first the list owner.f by index, then the entry set of
 * owner.g through an iterator created on first need.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    public int index;
    public boolean canRemove;
    public Iterator mapIterator;
    public final be3 owner;

    public MapEntryIterator(be3 owner) {
        this.owner = owner;
        // Starts at -1 so that the first next() reads position 0.
        index = -1;
    }

    public final Iterator getMapIterator() {
        Iterator h = mapIterator;
        if (h == null) {
            h = owner.g.entrySet().iterator();
            mapIterator = h;
        }
        return h;
    }

    @Override
    public final boolean hasNext() {
        return (index + 1 < owner.f.size()) || (!owner.g.isEmpty() && getMapIterator().hasNext());
    }

    @Override
    public final Object next() {
        canRemove = true;
        int i = ++index;
        // Example: with two list entries, calls 1 and 2 return f[0] and f[1], and call 3 moves on
        // to the map iterator; index keeps growing past f.size().
        return (i < owner.f.size()) ? (Map.Entry) owner.f.get(index) : (Map.Entry) getMapIterator().next();
    }

    @Override
    public final void remove() {
        if (canRemove) {
            canRemove = false;
            int unused = be3.k;
            // owner.c() runs before either kind of removal.
            owner.c();
            if (index < owner.f.size()) {
                // Moving index back makes the next call to next() read the entry that shifted into
                // the removed slot.
                owner.i(index--);

            } else {
                getMapIterator().remove();
                return;
            }
        } else {
            // A remove() without a preceding next() throws (Logger2.error fails with IllegalStateException).
            Logger2.error("remove() was called before next()");
        }
    }
}
