// Compose runtime stand-in: the read-only list iterator over a persistent list's array.
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListIteratorImpl implements ListIterator {
    public final Object[] elements;
    /**
     * Iteration stops here, not at elements.length, so slots past size are never read.
     */
    public final int size;
    /**
     * The cursor sits between elements: next reads elements[index] then moves up, and previous
     * moves down then reads. From index 2, next gives elements[2] and leaves 3; previous then
     * gives elements[2] again.
     */
    public int index;

    /**
     * Takes index before size, unlike the field order. The index is not checked, and any value
     * above size makes hasNext false at once.
     */
    public ListIteratorImpl(Object[] elements, int index, int size) {
        this.elements = elements;
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elements[index++];
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elements[--index];
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    /**
     * All three mutators throw, so the shared array cannot be changed through this iterator.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
