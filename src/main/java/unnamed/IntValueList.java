// androidx.collection stand-in: IntList (the sorted keyframe times of a keyframes spec): content holds size ints.
package unnamed;

import java.util.Arrays;

/**
 * Only the first size slots of content hold values, and the slots after them are spare capacity.
 */
public class IntValueList {
    public int[] content;
    public int size;

    public IntValueList() {
        this(16);
    }

    public IntValueList(int capacity) {
        this.content = new int[Math.max(0, capacity)];
    }

    public int get(int index) {
        // Bounds come from size, not from the array length, so spare capacity is never readable;
        // an empty list reports the range 0..-1.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void add(int value) {
        // When the array is full it grows to double the size, or to at least 16, so a list built
        // with capacity 0 also grows on its first add.
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = value;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
