/*
 * Wraps two floats packed into one long, with x in the high 32 bits and y in the low 32 bits.
 * Equality and hashing use the raw long, so two offsets are equal only when their bit patterns are
 * identical.
 */
package unnamed;

public final class DpOffset {

    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String formatPacked(long value) {
        // One fixed packed value is reserved and prints as DpOffset.Unspecified instead of as
        // coordinates.
        if (value != 9205357640488583168L) {
            return Hashing.concat(
                "(",
                FloatUtils.formatFloat(Float.intBitsToFloat((int) (value >> 32))),
                ", ",
                FloatUtils.formatFloat(Float.intBitsToFloat((int) (value & 4294967295L))),
                ")"
            );
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpOffset && packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return formatPacked(packedValue);
    }
}
