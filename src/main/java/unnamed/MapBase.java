// androidx.collection stand-in: IntObjectMap's read side (the table the mutable IntObjectMap fills): keys,
// values and control bytes (8 per long: below 0x80 full with a 7-bit hash tag, 0x80 empty, 0xFE deleted).
package unnamed;

public abstract class MapBase {
    public long[] metadata = Capacities.EMPTY_GROUP;
    public int[] keys = EmptyArrays.EMPTY_INTS;
    public Object[] values = StringUtils3.EMPTY_OBJECTS;
    /** The slot count (2^n - 1), also the probe mask. */
    public int capacityMask;
    public int size;

    /** The slot holding key, or -1. */
    public int findKeyIndex(int key) {
        for (int slot = 0; slot < capacityMask; slot++) {
            if (isOccupied(slot) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    /** Whether the slot holds an entry. */
    public boolean isOccupied(int slot) {
        if (slot >= capacityMask) {
            return false;
        }
        int control = (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
        return control < 0x80;
    }

    /** The value stored for key, or null. */
    public Object get(int key) {
        int slot = findKeyIndex(key);
        return slot >= 0 ? values[slot] : null;
    }

    public boolean contains(int key) {
        return findKeyIndex(key) >= 0;
    }

    public boolean containsKey(int key) {
        return contains(key);
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
