package unnamed;

/**
 * Merged helpers: sp(int) as a TextUnit (r), colour with alpha (x), and the slider-track geometry
 * of DialContent (s: corner blend radius, u: ring fade, $b_: the track outline).
 */
public final class ki1 {
    private ki1() {
    }

    /** n.sp */
    public static long r(int value) {
        return TextUnits.sp(value);
    }

    /** The colour with this alpha. */
    public static long x(float alpha, long color) {
        return Color2.copy(alpha, color);
    }

    /** How far the thumb's rounded corner blends into the track: the corner radius, limited by the overlap of the two bounds. */
    public static float s(gy2 bounds, gy2 thumbBounds, float cornerRadius) {
        float overlapX = Math.min(bounds.d, thumbBounds.d) - Math.max(bounds.b, thumbBounds.b);
        float overlapY = Math.min(bounds.e, thumbBounds.e) - Math.max(bounds.c, thumbBounds.c);
        float overlap = Math.max(0.0f, Math.min(overlapX, overlapY));
        return Math.min(cornerRadius, overlap);
    }

    /** The blend as a fraction of the scale, in 0..1. */
    public static float u(float blend, float scale) {
        if (scale <= 0.0f) {
            return 0.0f;
        }
        return Math.max(0.0f, Math.min(1.0f, blend / scale));
    }
}
