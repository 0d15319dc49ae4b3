/*
 * Wraps a transform origin packed into one long and compares and hashes it by its raw bits. center
 * is the value PackUtils.packFloats builds from 0.5 and 0.5.
 */
package unnamed;

public final class TransformOrigin {

    public static final int originKind = 0;
    public static final long center = PackUtils.packFloats(0.5f, 0.5f);
    public final long packedValue;

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String formatOrigin(long value) {
        // Prints the raw long, not the two unpacked coordinates.
        return "TransformOrigin(packedValue=" + value + ")";
    }

    /**
     * Compares two raw packed values directly, with the same result as equals on wrapped
     * instances.
     */
    public static boolean packedEquals(long value, long other) {
        return value == other;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransformOrigin) {
            return packedValue == ((TransformOrigin) other).packedValue;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return formatOrigin(packedValue);
    }

    /** TransformOrigin.Center under the name the graphics layer code reads (the same packed value as center). */
    public static final long Center = center;

    /** packedEquals under its decompiled name. */
    public static boolean b(long value, long other) {
        return packedEquals(value, other);
    }
}
