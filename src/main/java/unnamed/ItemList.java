// A growable object list exposing its backing array (elements) and size (androidx.collection ObjectList).
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Only the first size slots of elements are in use, and add may replace the public array, so
 * callers should read elements again after adding.
 */
public final class ItemList {
    public Object[] elements;
    public int size;

    public ItemList(int initialCapacity) {
        this.elements = new Object[Math.max(initialCapacity, 0)];
    }

    public void add(Object element) {
        if (size == elements.length) {
            // Capacity doubles with a floor of 4, so a list created with capacity 0 can still
            // grow.
            elements = Arrays.copyOf(elements, Math.max(4, elements.length * 2));
        }
        elements[size++] = element;
    }

    /**
     * The list is presized to the source's size, so copying never triggers growth.
     */
    public static ItemList copyOf(List<?> source) {
        ItemList list = new ItemList(source.size());
        for (Object element : source) {
            list.add(element);
        }
        return list;
    }
}
