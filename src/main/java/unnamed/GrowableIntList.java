// androidx.collection MutableIntList as TableSnapshotBuilder uses it: elements (capacity >= size), size, add, ensureCapacity.
package unnamed;

import java.util.Arrays;

/**
 * An int list whose backing array grows on demand: add first reserves room for one more element,
 * then writes it at index size and increments size.
 */
public final class GrowableIntList {
    public int[] elements;
    public int size;

    public GrowableIntList(int initialCapacity) {
        this.elements = new int[Math.max(0, initialCapacity)];
    }

    public void add(int element) {
        ensureCapacity(size + 1);
        elements[size++] = element;
    }

    public void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            // Grows to at least half again the current length, or to the requested capacity if
            // that is larger: length 4 asked for 5 gives max(5, 6) = 6; an empty array gets
            // exactly the requested capacity.
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 3 / 2));
        }
    }
}
