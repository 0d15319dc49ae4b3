package unnamed;

/**
 * Packing helpers for TextUnit and IntOffset values.
 */
public final class UnitPacker {
    private UnitPacker() {
    }

    public static long packTextUnit(float value, long type) {
        return TextUnits.pack(value, type);
    }

    /** An Offset (two packed floats) rounded to an IntOffset (two packed ints). */
    public static long roundToIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
