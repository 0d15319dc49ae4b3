package unnamed;

/**
 * Compose Offset: a 2D float position packed in a long (x bits high, y bits low), boxed, with the
 * static helpers that work on the packed value.
 */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    /** Offset.copy(x, y) with the default mask: bit 1 keeps x, bit 2 keeps y. */
    public static long copy(long offset, float x, float y, int defaults) {
        return pack((defaults & 1) != 0 ? x(offset) : x, (defaults & 2) != 0 ? y(offset) : y);
    }

    /** Offset.round(): the nearest IntOffset (BaseNode.roundOffset). */
    public static long round(long offset) {
        return BaseNode.roundOffset(offset);
    }

    public static long plus(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long minus(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    /** The offset divided by divisor (a unit direction when divisor is its magnitude). */
    public static long scale(float divisor, long offset) {
        return pack(x(offset) / divisor, y(offset) / divisor);
    }

    public static float magnitude(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** "Offset(1.0, 2.0)", or "Offset.Unspecified". */
    public static String toString(long offset) {
        if (offset == 0x7FC000007FC00000L) {
            return "Offset.Unspecified";
        }
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return toString(packedValue);
    }

    /** The packed offset (packedValue), as Kotlin callers name it. */
    public long getPacked() {
        return packedValue;
    }

    /** The packed offset under its obfuscated field name b. */
    public long getB() {
        return packedValue;
    }

    /** minus under its obfuscated name. */
    public static long f(long a, long b) {
        return minus(a, b);
    }

    /** plus under its obfuscated name. */
    public static long g(long a, long b) {
        return plus(a, b);
    }
}
