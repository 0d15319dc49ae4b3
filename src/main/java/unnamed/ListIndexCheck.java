// Kotlin's AbstractList index checks: an element index must be in 0 until size, a range inside 0..size.
package unnamed;

import java.util.List;

public final class ListIndexCheck {
    private ListIndexCheck() {
    }

    /**
     * Valid indexes run from 0 to size - 1, so an empty list rejects every index; the message
     * reports both numbers.
     */
    public static void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: on size 3, (-1, 0) gives IndexOutOfBoundsException and (2,
     * 1) IllegalArgumentException; fromIndex equal to toIndex, even at size, is an empty range.
     */
    public static void checkRange(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
