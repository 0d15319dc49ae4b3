package unnamed;

/**
 * Small conversions: lookup-table interpolation for font scaling and ARGB int to packed colour.
 */
public final class ConversionUtils {
    private ConversionUtils() {
    }

    /** Piecewise linear lookup of value in the from table, mapped onto the to table (extrapolated past the ends). */
    public static float interpolate(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int index = java.util.Arrays.binarySearch(from, abs);
        if (index >= 0) {
            return sign * to[index];
        }
        int insertion = -(index + 1);
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        if (insertion >= from.length - 1) {
            // Past the end: keep the ratio of the last entry.
            startFrom = from[from.length - 1];
            startTo = to[from.length - 1];
            if (startFrom == 0f) {
                return 0f;
            }
            return value * (startTo / startFrom);
        }
        if (insertion == 0) {
            startFrom = 0f;
            startTo = 0f;
        } else {
            startFrom = from[insertion - 1];
            startTo = to[insertion - 1];
        }
        endFrom = from[insertion];
        endTo = to[insertion];
        float fraction = (abs - startFrom) / (endFrom - startFrom);
        return sign * (startTo + (endTo - startTo) * fraction);
    }

    /** An ARGB int as a packed sRGB colour (the int in the high 32 bits). */
    public static long packColor(Integer argb) {
        return ((long) argb.intValue()) << 32;
    }
}
