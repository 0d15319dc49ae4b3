package unnamed;

/**
 * TextRange: a selection or composition range packed in a long (start in the high 32 bits, end in
 * the low 32 bits); the boxed form keeps the packed value. The statics work on packed longs.
 */
public final class TextRange {
    /** TextRange.Zero, packed. */
    public static final long ZERO = pack(0, 0);
    /** Stability marker of the value class (always 0). */
    public static final int d = 0;

    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static long range(int start, int end) {
        return pack(start, end);
    }

    public static int getStart(long range) {
        return (int) (range >> 32);
    }

    public static int getEnd(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** getMin under the name min. */
    public static int min(long range) {
        return getMin(range);
    }

    public static int getMin(long range) {
        return Math.min(getStart(range), getEnd(range));
    }

    public static int getMax(long range) {
        return Math.max(getStart(range), getEnd(range));
    }

    public static boolean isCollapsed(long range) {
        return getStart(range) == getEnd(range);
    }

    public static boolean same(long range, long other) {
        return range == other;
    }

    /** The packed range equals a boxed TextRange. */
    public static boolean same(long range, Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "TextRange(" + getStart(packed) + ", " + getEnd(packed) + ")";
    }

    /** getMax under the name max. */
    public static int max(long range) {
        return getMax(range);
    }
}
