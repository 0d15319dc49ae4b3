// Compose runtime stand-in: PersistentList (kotlinx.collections.immutable), the immutable list a SnapshotStateList
// record holds. Every change returns a new list; subclasses store the elements.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ListIterator;

public abstract class PersistentCollection extends AbstractList implements $f_ {

    public abstract int getSize();

    @Override
    public abstract Object get(int index);

    public abstract PersistentCollection append(Object value);

    public abstract PersistentCollection appendAll(Collection collection);

    public abstract PersistentBuilder builder();

    public abstract PersistentCollection insert(int index, Object value);

    public abstract PersistentCollection removeAt(int index);

    public abstract PersistentCollection replace(int index, Object value);

    /** A list without the elements predicate matches. */
    public abstract PersistentCollection filter(Predicate predicate);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public int indexOf(Object element) {
        return super.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return super.lastIndexOf(element);
    }

    @Override
    public ListIterator listIterator(int index) {
        return super.listIterator(index);
    }

    @Override
    public final PersistentBuilder g() {
        return builder();
    }

    /** The list with every element of elements removed. */
    public PersistentCollection removeAll(Predicate predicate) {
        return filter(predicate);
    }

    /** A persistent list holding exactly the given elements (one array up to 32, a vector above). */
    public static PersistentCollection of(Object[] elements) {
        if (elements.length == 0) {
            return PersistentList.EMPTY;
        }
        if (elements.length <= 32) {
            return new PersistentList(elements);
        }
        return new PersistentVector(elements);
    }
}
