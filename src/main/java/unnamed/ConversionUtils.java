package unnamed;

/**
 * Small conversions: lookup-table interpolation for font scaling and ARGB int to packed colour.
 */
public final class ConversionUtils {
    private ConversionUtils() {
    }

    /** Piecewise linear lookup of value in the from table, mapped onto the to table: ComposeUtils.interpolateSorted. */
    public static float interpolate(float value, float[] from, float[] to) {
        return ComposeUtils.interpolateSorted(value, from, to);
    }

    /** An ARGB int as a packed sRGB colour (the int in the high 32 bits): ComposeUtils.packArgbHigh. */
    public static long packColor(Integer argb) {
        return ComposeUtils.packArgbHigh(argb);
    }
}
