// The app's copy of Kotlin's ArrayDeque, with its element array and size as fields: elements[0]
// up to elements[size - 1] hold the queue in order.
package unnamed;

import java.util.NoSuchElementException;

public final class RingBuffer {
    public Object[] elements = new Object[10];
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    public void addLast(Object element) {
        if (size == elements.length) {
            // A full array grows by half plus one: 10 slots become 16, then 25.
            elements = java.util.Arrays.copyOf(elements, size + (size >> 1) + 1);
        }
        elements[size++] = element;
    }

    public void addFirst(Object element) {
        // addLast(null) reserves a slot, growing the array if needed and raising size. The
        // arraycopy then shifts the old elements one place right, so adding at the front moves
        // every element.
        addLast(null);
        System.arraycopy(elements, 0, elements, 1, size - 1);
        elements[0] = element;
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object first = elements[0];
        System.arraycopy(elements, 1, elements, 0, size - 1);
        // Clearing the vacated last slot drops the array's reference to the element that was moved
        // out of it.
        elements[--size] = null;
        return first;
    }

    public Object removeLast() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object last = elements[--size];
        elements[size] = null;
        return last;
    }
}
