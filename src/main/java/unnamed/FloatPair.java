// A closed float range (start..endInclusive), as a progress range is given.
package unnamed;

public final class FloatPair {
    public final float start;
    public final float endInclusive;

    public FloatPair(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.end = endInclusive;
    }

    /** endInclusive under the name UpdateUiKt's progress description reads. */
    public final float end;

    public float getStart() {
        return start;
    }

    public float getEndInclusive() {
        return endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatPair && ((FloatPair) other).start == start && ((FloatPair) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
