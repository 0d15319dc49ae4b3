package unnamed;

/**
 * TextUnit helpers: a TextUnit is a long with the unit type in the high 32 bits (1L << 32 = Sp,
 * 2L << 32 = Em, 0 = unspecified) and the float value's bits in the low 32 bits.
 */
public final class TextUnits {
    public static final long TYPE_SP = 4294967296L;
    /** TextUnit.Unspecified: type 0, value NaN. */
    public static final long UNSPECIFIED = pack(Float.NaN, 0L);

    private TextUnits() {
    }

    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(int value) {
        return pack(value, TYPE_SP);
    }

    public static long sp(float value) {
        return pack(value, TYPE_SP);
    }

    public static long typeOf(long textUnit) {
        return textUnit & 0xff00000000L;
    }

    public static float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xffffffffL));
    }

    public static boolean same(long first, long second) {
        return first == second;
    }

    public static boolean isUnspecified(long textUnit) {
        return typeOf(textUnit) == 0L;
    }
}
