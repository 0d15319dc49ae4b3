// androidx.collection stand-in: the capacity helpers of the scatter tables (ScatterMap.kt): slot counts are
// 2^n - 1, 7/8 of the slots may be filled, control bytes are 0x80 empty / 0xFE deleted / 0xFF sentinel.
package unnamed;

public final class Capacities {
    /** The control bytes of an empty table: just the sentinel (ScatterMap's EmptyGroup). */
    public static final long[] EMPTY_GROUP = {0x80808080808080FFL};
    public static final long[] EMPTY_CONTROL = EMPTY_GROUP;

    private Capacities() {
    }

    /** The next capacity when a full table grows. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }

    /** The smallest 2^n - 1 at least n (0 for n <= 0). */
    public static int normalizeCapacity(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    public static int log2Ceil(int n) {
        return normalizeCapacity(n);
    }

    /** How many entries a table of this capacity takes before it grows (7/8 of it). */
    public static int loadedCapacity(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    public static int growthLimit(int capacity) {
        return loadedCapacity(capacity);
    }

    /** The capacity needed to hold size entries. */
    public static int unloadedCapacity(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    public static int capacityForSize(int size) {
        return unloadedCapacity(size);
    }
}
