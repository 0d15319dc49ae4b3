/*
 * A growable short array whose used length is size. ensureCapacity at least doubles the storage
 * when it has to grow, and copyData returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuffer extends fu2 {
    public short[] data;
    public int size;

    @Override
    public final Object copyData() {
        return Arrays.copyOf(data, size);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            // The new length is the larger of the request and twice the old length. Length 10 with
            // a request of 15 gives 20; a request of 30 gives 30.
            int newLength = data.length * 2;
            if (capacity < newLength) {
                capacity = newLength;
            }
            data = Arrays.copyOf(data, capacity);
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
