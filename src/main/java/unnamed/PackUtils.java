// Packs two floats into one long (first in the high 32 bits, second in the low), as Offset/Size/TransformOrigin hold them.
package unnamed;

public final class PackUtils {
    private PackUtils() {
    }

    public static long packFloats(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
