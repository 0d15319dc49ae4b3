// androidx.collection stand-in (obfuscated name): IntObjectMap's read side as the copied code walks it: b = control
// bytes (8 per long; below 0x80 = a full slot), c = keys, d = values. oa2 (MutableIntObjectMap) fills it.
package unnamed;

public abstract class wo1 {
    public long[] b = Capacities.EMPTY_GROUP;
    public int[] c = EmptyArrays.EMPTY_INTS;
    public Object[] d = StringUtils3.EMPTY_OBJECTS;
    public int size;

    protected int capacity() {
        return c.length;
    }

    protected int control(int slot) {
        return (int) (b[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    /** The slot holding key, or -1. */
    public int findKeyIndex(int key) {
        int capacity = capacity();
        if (capacity == 0) {
            return -1;
        }
        int index = Math.floorMod(Integer.hashCode(key) * -862048943, capacity);
        for (int probes = 0; probes < capacity; probes++) {
            int control = control(index);
            if (control == 0x80) {
                return -1;
            }
            if (control < 0x80 && c[index] == key) {
                return index;
            }
            index = index + 1 == capacity ? 0 : index + 1;
        }
        return -1;
    }

    public Object get(int key) {
        int slot = findKeyIndex(key);
        return slot >= 0 ? d[slot] : null;
    }

    public boolean contains(int key) {
        return findKeyIndex(key) >= 0;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
