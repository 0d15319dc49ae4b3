// Growable list of objects (androidx.collection MutableObjectList copy): b holds the elements, c
// the size; b(x) appends.
package unnamed;

import java.util.Arrays;

public final class bb2 {
    public Object b;
    public int c;

    public bb2(int initialCapacity) {
        // A negative capacity is clamped to an empty array.
        this.b = new Object[Math.max(initialCapacity, 0)];
    }

    public boolean b(Object element) {
        Object[] content = (Object[]) this.b;
        if (c == content.length) {
            // Capacity doubles when full; c + 1 covers an empty array, so 0 grows to 1, then 2,
            // then 4.
            content = Arrays.copyOf(content, Math.max(c * 2, c + 1));
            this.b = content;
        }
        content[c++] = element;
        return true;
    }

    public Object get(int index) {
        // The check is against the size c, not the array length, so spare slots past the size
        // cannot be read.
        if (index < 0 || index >= c) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds [0, " + c + ")");
        }
        return ((Object[]) b)[index];
    }

    public boolean remove(Object element) {
        Object[] content = (Object[]) b;
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(content[i], element)) {
                // Only the first equal element (null matches null) is removed. The tail shifts
                // left one slot and the freed last slot is nulled.
                System.arraycopy(content, i + 1, content, i, c - i - 1);
                content[--c] = null;
                return true;
            }
        }
        return false;
    }
}
