// Compose UI stand-in: Size/IntSize conversions (packed: width high, height low).
package unnamed;

public final class ListUtils2 {
    private ListUtils2() {
    }

    /** IntSize to Size. */
    public static long toSize(long intSize) {
        return SizeConversions.toSize(intSize);
    }

    /** Size to IntSize, rounding up. */
    public static long ceilToIntSize(long size) {
        int width = (int) Math.ceil(Float.intBitsToFloat((int) (size >> 32)));
        int height = (int) Math.ceil(Float.intBitsToFloat((int) size));
        return (long) width << 32 | height & 0xffffffffL;
    }

    /** Size to IntSize, rounding to the nearest. */
    public static long roundToIntSize(long size) {
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) size));
        return (long) width << 32 | height & 0xffffffffL;
    }
}
