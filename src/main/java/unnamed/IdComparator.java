// A boxed PointerId (the id of the pointer a drag follows).
package unnamed;

public final class IdComparator {
    public final long value;

    public IdComparator(long value) {
        this.value = value;
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }

    /** Whether a pointer id (boxed as Long or IdComparator) and a tracked id are the same. */
    public static boolean equalsAny(Object first, Object second) {
        if (first == null || second == null) {
            return first == second;
        }
        return idOf(first) == idOf(second);
    }

    private static long idOf(Object id) {
        return id instanceof IdComparator ? ((IdComparator) id).value : ((Number) id).longValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdComparator && ((IdComparator) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
