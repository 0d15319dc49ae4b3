package unnamed;

/**
 * Lerp helpers of the text styles: discrete values switch at the half-way point; TextUnits blend
 * when both have the same unit. e_2 is the unspecified foreground style.
 */
public final class xf3 {
    public static final BorderSpec e_2 = fo3.b;

    private xf3() {
    }

    /** lerpDiscrete: the start value for fractions below one half, else the stop value. */
    public static Object c(Object start, Object stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }

    public static boolean c(boolean start, boolean stop, float fraction) {
        return fraction < 0.5f ? start : stop;
    }

    /** lerp of two TextUnits: unspecified or different units switch discretely, else the values blend. */
    public static long d(long start, long stop, float fraction) {
        if (TextUnits.isUnspecified(start) || TextUnits.isUnspecified(stop)
                || TextUnits.typeOf(start) != TextUnits.typeOf(stop)) {
            return fraction < 0.5f ? start : stop;
        }
        float a = TextUnits.valueOf(start);
        float b = TextUnits.valueOf(stop);
        return TextUnits.pack(a + (b - a) * fraction, TextUnits.typeOf(start));
    }
}
