package unnamed;

/**
 * Size (two packed floats: width in the high 32 bits, height in the low 32 bits), boxed in
 * packed, with the helpers the drawing code uses.
 */
public final class SizeUtils {
    public final long packed;

    public SizeUtils(long packed) {
        this.packed = packed;
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static boolean packedEquals(long size, long other) {
        return size == other;
    }

    public static boolean sizesEqual(long size, long other) {
        return size == other;
    }

    /** The size scaled by a factor. */
    public static long times(float factor, long size) {
        return pack(width(size) * factor, height(size) * factor);
    }

    /** Whether width or height is at most zero. */
    public static boolean isEmpty(long size) {
        return width(size) <= 0.0f || height(size) <= 0.0f;
    }

    /** The smaller of width and height (absolute values). */
    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeUtils && ((SizeUtils) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
