// A 2D point packed into one long (x's float bits high, y's low), as ConverterType's vector converters use it:
// the same packing as OffsetValue.
package unnamed;

public final class PackedPoint {
    public final long packedValue;

    public PackedPoint(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedPoint && ((PackedPoint) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "PackedPoint(" + OffsetValue.x(packedValue) + ", " + OffsetValue.y(packedValue) + ')';
    }
}
