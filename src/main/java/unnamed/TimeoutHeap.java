/*
 * Keeps pending AsyncTimeouts in an array-backed binary min-heap keyed on enqueueTime, with the
 * earliest at index 0, which first returns. add appends the entry and sifts it up; remove moves
 * the last entry into the freed slot and restores heap order. Every move writes the entry's new
 * slot to its nextIndex, so remove can find a timeout without searching. A removed timeout gets
 * nextIndex -1.
 */
package unnamed;

/**
 * Binary min-heap of pending AsyncTimeouts ordered by the time each one fires (enqueueTime, in
 * System.nanoTime units); AsyncTimeout.nextIndex keeps each timeout's slot in the heap.
 */
public final class TimeoutHeap {
    public final byte kind;
    public AsyncTimeout[] heap;
    public int size;

    public TimeoutHeap(byte kind) {
        this.kind = kind;
        this.heap = new AsyncTimeout[8];
    }

    public void add(AsyncTimeout timeout) {
        // When the array is full its capacity doubles, starting from 8: 8, 16, 32.
        if (size == heap.length) {
            AsyncTimeout[] grown = new AsyncTimeout[size * 2];
            System.arraycopy(heap, 0, grown, 0, size);
            heap = grown;
        }
        heap[size] = timeout;
        timeout.nextIndex = size;
        size++;
        siftUp(size - 1);
    }

    public AsyncTimeout first() {
        return size == 0 ? null : heap[0];
    }

    public boolean remove(AsyncTimeout timeout) {
        int index = timeout.nextIndex;
        // The range check and the identity check make remove return false for a timeout that is
        // not here, instead of clearing another entry's slot.
        if (index < 0 || index >= size || heap[index] != timeout) {
            return false;
        }
        size--;
        AsyncTimeout last = heap[size];
        heap[size] = null;
        timeout.nextIndex = -1;
        if (index != size) {
            heap[index] = last;
            last.nextIndex = index;
            // The entry moved in from the end may be smaller or larger than its new neighbours, so
            // both sifts run; at most one of them actually moves it.
            siftDown(index);
            siftUp(index);
        }
        return true;
    }

    private void siftUp(int index) {
        while (index > 0) {
            // Children of slot i sit at 2i+1 and 2i+2; for example, slot 5 has parent 2.
            int parent = (index - 1) / 2;
            // Subtracting instead of comparing directly keeps nanoTime values ordered across
            // wraparound; an equal time stops the sift.
            if (heap[parent].enqueueTime - heap[index].enqueueTime <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    private void siftDown(int index) {
        while (true) {
            int left = index * 2 + 1;
            if (left >= size) {
                return;
            }
            int smallest = left;
            int right = left + 1;
            if (right < size && heap[right].enqueueTime - heap[left].enqueueTime < 0) {
                smallest = right;
            }
            if (heap[index].enqueueTime - heap[smallest].enqueueTime <= 0) {
                return;
            }
            swap(index, smallest);
            index = smallest;
        }
    }

    private void swap(int a, int b) {
        AsyncTimeout t = heap[a];
        heap[a] = heap[b];
        heap[b] = t;
        heap[a].nextIndex = a;
        heap[b].nextIndex = b;
    }
}
