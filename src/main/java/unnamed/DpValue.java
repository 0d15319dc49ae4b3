package unnamed;

/** Compose Dp: a length in density-independent pixels, boxed (Dp's static helpers work on the raw float). */
public final class DpValue implements Comparable<DpValue> {
    public final float value;
    /** The same value under the compiled code's field name (the box is immutable, so the two never differ). */
    public final float f;

    public DpValue(float value) {
        this.value = value;
        this.f = value;
    }

    /** Dp.compareTo on raw values. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    /** Dp equality on raw values (NaN, the unspecified Dp, equals itself). */
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** "12.0.dp", or "Dp.Unspecified" for NaN. */
    public static String toString(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && Float.compare(((DpValue) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
