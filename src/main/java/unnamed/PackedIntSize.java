/*
 * Integer width and height packed into one long, with width in the high 32 bits and height in the
 * low 32 bits; equality and hashing compare the raw long.
 */
package unnamed;

public final class PackedIntSize {

    public final long packedValue;

    public PackedIntSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String formatSize(long value) {
        // The int casts recover each signed half, so the value (3L << 32) | 4 prints as "3 x 4".
        return (int) (value >> 32) + " x " + (int) (value & 4294967295L);
    }

    public static boolean packedEquals(long value, long other) {
        return value == other;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PackedIntSize) {
            return packedValue == ((PackedIntSize) other).packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return formatSize(packedValue);
    }
}
