/*
 * Immutable value pairing a start, an exclusive end and an operation index, with equality, hash
 * and text all built over the three fields.
 */
package unnamed;

public final class ExtentInterval {
    public final long endExclusive;
    public final long start;
    public final int opIndex;

    /**
     * Arguments come in the order opIndex, start, end, and nothing checks start against
     * endExclusive.
     */
    public ExtentInterval(int opIndex, long start, long endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
        this.opIndex = opIndex;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtentInterval)) {
            return false;
        }
        ExtentInterval extentInterval = (ExtentInterval) obj;
        return this.start == extentInterval.start && this.endExclusive == extentInterval.endExclusive && this.opIndex == extentInterval.opIndex;
    }

    public final int hashCode() {
        // The start hash times 31 is folded with the end by combineLong, and the opIndex hash is
        // added last.
        return Integer.hashCode(this.opIndex) + Hashing.combineLong(this.endExclusive, Long.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return "ExtentInterval(start=" + this.start + ", endExclusive=" + this.endExclusive + ", opIndex=" + this.opIndex + ")";
    }
}
