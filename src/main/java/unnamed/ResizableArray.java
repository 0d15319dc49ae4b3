/*
 * Stores objects by index in an atomic array that grows on demand. Reads past the end return null
 * instead of failing. A write past the end copies everything into a larger array that then
 * replaces the volatile reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ResizableArray {
    /**
     * Volatile so that readers see the replacement array once set publishes it.
     */
    private volatile AtomicReferenceArray<Object> array;

    public ResizableArray(int size) {
        this.array = new AtomicReferenceArray<>(size);
    }

    public final int getSize() {
        return this.array.length();
    }

    /**
     * Reads one snapshot of the array; an index at or beyond its length yields null, while a
     * negative index throws from AtomicReferenceArray.
     */
    public final Object get(int index) {
        AtomicReferenceArray<Object> arr = this.array;
        if (index < arr.length()) {
            return arr.get(index);
        }
        return null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, value);
            return;
        }
        // The new length is double the old one or just past index, whichever is larger: length 4
        // with index 5 gives 8, with index 20 gives 21, and length 0 gives index + 1.
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(Math.max(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            newArray.set(i, array.get(i));
        }
        newArray.set(index, value);
        this.array = newArray;
    }
}
