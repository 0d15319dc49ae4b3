// The app's copy of androidx.collection's MutableScatterMap: an open-addressing hash map whose
// control bytes (metadata, 8 per long) mark each slot full (7-bit hash), empty (0x80) or deleted
// (0xFE), with a sentinel (0xFF) after the last slot; callers walk keys, values and metadata
// directly. Probing here is linear over the slots.
package unnamed;

import java.util.Arrays;

public class IndexMap {
    private static final int EMPTY = 0x80;
    private static final int DELETED = 0xFE;
    private static final int SENTINEL = 0xFF;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;
    private int capacity;
    private int growthLimit;

    public IndexMap() {
        this(6);
    }

    public IndexMap(int initialCapacity) {
        initializeStorage(normalizeCapacity(Math.max(7, unloadedCapacity(initialCapacity))));
    }

    private static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    private static int unloadedCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        int byteCount = (newCapacity + 1 + 7 + 7) & ~7;
        metadata = new long[byteCount / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(newCapacity, SENTINEL);
        keys = new Object[newCapacity];
        values = new Object[newCapacity];
        growthLimit = newCapacity == 7 ? 6 : newCapacity - newCapacity / 8;
    }

    private int readByte(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
        // The first 7 control bytes are mirrored after the sentinel, as in ScatterMap.
        if (index < 7) {
            int clone = capacity + 1 + index;
            int cloneShift = (clone & 7) << 3;
            metadata[clone >> 3] = (metadata[clone >> 3] & ~(0xFFL << cloneShift)) | ((long) value << cloneShift);
        }
    }

    private static int hash(Object key) {
        int hash = (key == null ? 0 : key.hashCode()) * -862048943;
        return hash ^ (hash << 16);
    }

    private int findIndex(Object key) {
        int hash = hash(key);
        int h2 = hash & 0x7F;
        int index = Math.floorMod(hash >>> 7, capacity);
        for (int probes = 0; probes < capacity; probes++) {
            int control = readByte(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && java.util.Objects.equals(keys[index], key)) {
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

    /** The slot for key: its own if present, else a free one (the map grows first if needed). */
    private int findInsertIndex(Object key) {
        int existing = findIndex(key);
        if (existing >= 0) {
            return existing;
        }
        if (usedSlots() >= growthLimit) {
            resize(size + 1 > growthLimit ? capacity * 2 + 1 : capacity);
        }
        int hash = hash(key);
        int index = Math.floorMod(hash >>> 7, capacity);
        while (true) {
            int control = readByte(index);
            if (control == EMPTY || control == DELETED) {
                writeByte(index, hash & 0x7F);
                keys[index] = key;
                size++;
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        initializeStorage(newCapacity);
        size = 0;
        for (int i = 0; i < oldCapacity; i++) {
            int control = (int) (oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
            if (control < 0x80) {
                int index = findInsertIndex(oldKeys[i]);
                values[index] = oldValues[i];
            }
        }
    }

    /** get under the copied code's name. */
    public Object h(Object key) {
        return get(key);
    }

    /** set under the copied code's name. */
    public void n(Object key, Object value) {
        set(key, value);
    }

    public Object get(Object key) {
        int index = findIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public boolean containsKey(Object key) {
        return findIndex(key) >= 0;
    }

    /** True when the map holds a key other than key. */
    public boolean hasOtherKey(Object key) {
        for (int i = 0; i < capacity; i++) {
            if (readByte(i) < 0x80 && !java.util.Objects.equals(keys[i], key)) {
                return true;
            }
        }
        return false;
    }

    /** Stores value under key and returns the value it replaced, or null. */
    public Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        Object previous = values[index];
        values[index] = value;
        return previous;
    }

    public void set(Object key, Object value) {
        int index = findInsertIndex(key);
        keys[index] = key;
        values[index] = value;
    }

    public Object remove(Object key) {
        int index = findIndex(key);
        if (index < 0) {
            return null;
        }
        Object previous = values[index];
        size--;
        writeByte(index, DELETED);
        keys[index] = null;
        values[index] = null;
        return previous;
    }

    public void clear() {
        size = 0;
        initializeStorage(capacity);
    }

    /** The key array (a ScatterSet's elements), as Kotlin callers name it. */
    public Object[] getElements() {
        return keys;
    }
}
