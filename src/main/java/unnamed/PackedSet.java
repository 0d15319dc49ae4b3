// androidx.collection stand-in: MutableScatterSet, an open-addressing hash set whose control bytes (metadata,
// 8 per long) mark each slot full (7-bit hash), empty (0x80) or deleted (0xFE), with a sentinel (0xFF) after the
// last slot; callers walk elements and metadata directly. Probing is linear over the slots.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class PackedSet {
    /**
     * A full slot stores the low 7 bits of its hash (0 to 0x7F), so each of these markers is at
     * least 0x80 and never matches a full slot.
     */
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public long[] metadata;
    public Object[] elements;
    public int size;
    private int capacity;
    /**
     * Slot budget from Capacities.loadedCapacity; add rebuilds once used slots, tombstones
     * included, reach it.
     */
    private int growthLimit;

    public PackedSet() {
        this(6);
    }

    public PackedSet(int initialCapacity) {
        initializeStorage(Capacities.normalizeCapacity(Math.max(7, Capacities.unloadedCapacity(initialCapacity))));
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        // One control byte per slot plus the sentinel, rounded up to whole longs: capacity 7 gives
        // (7+15)&~7 = 16 bytes, two longs, with the sentinel at byte 7.
        int byteCount = (newCapacity + 1 + 7 + 7) & ~7;
        metadata = new long[byteCount / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(newCapacity, SENTINEL);
        elements = new Object[newCapacity];
        growthLimit = Capacities.loadedCapacity(newCapacity);
    }

    private int readByte(int index) {
        // Byte i lives in long i>>3 at bit (i&7)*8; index 10 is long 1, shift 16.
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object element) {
        int hash = (element == null ? 0 : element.hashCode()) * -862048943;
        return hash ^ (hash << 16);
    }

    private int findIndex(Object element) {
        int hash = hash(element);
        // The upper hash bits choose the starting slot and the low 7 bits are the control byte, so
        // a byte match filters slots before equals runs.
        int index = Math.floorMod(hash >>> 7, capacity);
        for (int probes = 0; probes < capacity; probes++) {
            int control = readByte(index);
            // An empty slot ends the probe chain; deleted slots do not, since their 0xFE never
            // equals a 7-bit hash and the walk moves on.
            if (control == EMPTY) {
                return -1;
            }
            if (control == (hash & 0x7F) && Objects.equals(elements[index], element)) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    private int usedSlots() {
        int used = 0;
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) != EMPTY) {
                used++;
            }
        }
        return used;
    }

    public boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        // usedSlots counts tombstones too. At the limit the live elements are re-placed into fresh
        // storage: capacity*2+1 (7 becomes 15) when one more element would pass the limit,
        // otherwise the same capacity, which drops the tombstones.
        if (usedSlots() >= growthLimit) {
            Object[] old = asArray();
            initializeStorage(size + 1 > growthLimit ? capacity * 2 + 1 : capacity);
            size = 0;
            for (Object kept : old) {
                place(kept);
            }
        }
        place(element);
        return true;
    }

    private void place(Object element) {
        int hash = hash(element);
        int index = Math.floorMod(hash >>> 7, capacity);
        while (true) {
            int control = readByte(index);
            // A tombstone is reused here; add has already checked that the element is absent, so
            // no copy of it can lie further along the chain.
            if (control == EMPTY || control == DELETED) {
                writeByte(index, hash & 0x7F);
                elements[index] = element;
                size++;
                return;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
    }

    public boolean insert(Object element) {
        return add(element);
    }

    public boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        // Marked deleted rather than empty so lookups for elements placed past this slot keep
        // walking; the element reference is dropped.
        writeByte(index, DELETED);
        elements[index] = null;
        size--;
        return true;
    }

    public void clear() {
        size = 0;
        initializeStorage(capacity);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public int getSize() {
        return size;
    }

    /** The elements in slot order. */
    public Object[] asArray() {
        Object[] out = new Object[size];
        int n = 0;
        for (int i = 0; i < capacity; i++) {
            // Only full slots have a byte below 0x80; empty and deleted slots are skipped.
            if (readByte(i) < 0x80) {
                out[n++] = elements[i];
            }
        }
        return out;
    }

    /** A read-only Set view (ScatterSet.asSet()). */
    public SetView asSet() {
        return new SetView(this);
    }
}
