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

    /** An Offset (two packed floats) rounded to an IntOffset (two packed ints): BaseNode.roundOffset. */
    public static long roundToIntOffset(long offset) {
        return BaseNode.roundOffset(offset);
    }
}
