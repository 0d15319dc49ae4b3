// MutableObjectList stand-in: a growable object list created with an initial capacity.
package unnamed;

import java.util.Arrays;

/**
 * A growable array list: content holds elements in slots 0 to size-1; slots from size onward are
 * spare.
 */
public class c42 {
    public Object[] content;
    public int size;

    public c42(int capacity) {
        // A negative capacity is clamped to zero.
        content = new Object[Math.max(capacity, 0)];
    }

    public void add(Object element) {
        if (size == content.length) {
            // Grows by doubling with a floor of four: length 0 becomes 4, then 8, then 16.
            content = Arrays.copyOf(content, Math.max(4, size * 2));
        }
        content[size++] = element;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of bounds for size " + size);
        }
        return content[index];
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
