// androidx.collection stand-in (obfuscated name): MutableIntObjectMap: open addressing with linear probing over
// 2^n - 1 slots; control bytes 0x80 empty, 0xFE deleted, 0xFF sentinel, below 0x80 full.
package unnamed;

import java.util.Arrays;

public final class oa2 extends wo1 {
    public oa2() {
        this(6);
    }

    public oa2(int initialCapacity) {
        // Zero allocates no slots, so the first set grows the table; any other request gets at
        // least seven slots.
        allocate(initialCapacity == 0 ? 0 : Math.max(7, Capacities.normalizeCapacity(Capacities.unloadedCapacity(initialCapacity))));
    }

    private void allocate(int capacity) {
        // Control bytes pack eight per long: seven slots take (7 + 15) & -8 = 16 bytes, two longs,
        // with room for the sentinel byte after the last slot.
        b = new long[((capacity + 15) & -8) >> 3];
        Arrays.fill(b, 0x8080808080808080L);
        setControl(capacity, 0xFF, capacity);
        c = new int[capacity];
        d = new Object[capacity];
        size = 0;
    }

    private void setControl(int slot, int value, int capacity) {
        int shift = (slot & 7) << 3;
        b[slot >> 3] = (b[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** Stores value under key. */
    public void set(int key, Object value) {
        int slot = findKeyIndex(key);
        if (slot >= 0) {
            d[slot] = value;
            return;
        }
        int capacity = capacity();
        // Growing reinserts each full slot through set into fresh arrays, dropping deleted
        // markers.
        if (size + 1 > Capacities.loadedCapacity(capacity) || capacity == 0) {
            int[] oldKeys = c;
            Object[] oldValues = d;
            long[] oldControl = b;
            int oldCapacity = capacity;
            allocate(Capacities.nextCapacity(capacity));
            for (int i = 0; i < oldCapacity; i++) {
                int control = (int) (oldControl[i >> 3] >>> ((i & 7) << 3)) & 0xFF;
                if (control < 0x80) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
            capacity = capacity();
        }
        // Key 1 with seven slots starts at slot 0; probing walks forward, wrapping to 0, to the
        // first slot that is not full.
        int index = Math.floorMod(Integer.hashCode(key) * -862048943, capacity);
        while (control(index) < 0x80) {
            index = index + 1 == capacity ? 0 : index + 1;
        }
        // Only the low seven bits are stored, keeping a full slot's control below 0x80.
        setControl(index, (Integer.hashCode(key) * -862048943) & 0x7F, capacity);
        c[index] = key;
        d[index] = value;
        size++;
    }

    public void put(int key, Object value) {
        set(key, value);
    }

    public Object remove(int key) {
        int slot = findKeyIndex(key);
        if (slot < 0) {
            return null;
        }
        Object old = d[slot];
        // Marked deleted, not empty; the value is cleared and the key stays.
        setControl(slot, 0xFE, capacity());
        d[slot] = null;
        size--;
        return old;
    }

    public void clear() {
        // Reallocating at the same capacity empties all slots and deleted markers.
        allocate(capacity());
    }
}
