// The storage of an insertion-ordered scatter set: elements by slot and, per slot, the links of the
// insertion chain (previous slot in the low 31 bits, next slot in bits 31-61; 0x7fffffff ends the chain).
package unnamed;

public final class LinkedArraySet {
    public static final int END = 0x7fffffff;

    public Object[] elements;
    public long[] links;
    public int head = END;
    public int tail = END;
    public int size;

    public LinkedArraySet(int capacity) {
        elements = new Object[Math.max(capacity, 1)];
        links = new long[elements.length];
    }

    /** Appends element at the end of the insertion order. */
    public void add(Object element) {
        for (int slot = head; slot != END; slot = (int) ((links[slot] >> 31) & 0x7fffffffL)) {
            if (java.util.Objects.equals(elements[slot], element)) {
                return;
            }
        }
        if (size == elements.length) {
            elements = java.util.Arrays.copyOf(elements, size * 2);
            links = java.util.Arrays.copyOf(links, size * 2);
        }
        int slot = size++;
        elements[slot] = element;
        links[slot] = ((long) END << 31) | (tail & 0x7fffffffL);
        if (tail != END) {
            links[tail] = (links[tail] & 0x7fffffffL) | ((long) slot << 31);
        } else {
            head = slot;
        }
        tail = slot;
    }
}
