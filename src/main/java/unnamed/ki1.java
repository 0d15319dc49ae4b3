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

    /**
     * The track outline: the track bounds as a pill (radius trackRadius); while the thumb blends into
     * the track (blendRadius > 0) the thumb's rounded rectangle (half sizes thumbWidth/thumbHeight
     * around the packed centre, corners cornerRadius) is joined to it. The smooth blend curve the app
     * drew between the two is lost; scale is kept for it.
     */
    public static Path $b_(gy2 bounds, long centre, float thumbWidth, float thumbHeight, float blendRadius, float scale,
            float cornerRadius, float trackRadius) {
        Path result = Path.create();
        android.graphics.Path track = result.path;
        track.addRoundRect(bounds.b, bounds.c, bounds.d, bounds.e, trackRadius, trackRadius, android.graphics.Path.Direction.CW);
        if (blendRadius > 0.0f) {
            float x = Float.intBitsToFloat((int) (centre >> 32));
            float y = Float.intBitsToFloat((int) centre);
            android.graphics.Path thumb = new android.graphics.Path();
            thumb.addRoundRect(x - thumbWidth, y - thumbHeight, x + thumbWidth, y + thumbHeight, cornerRadius, cornerRadius,
                    android.graphics.Path.Direction.CW);
            track.op(thumb, android.graphics.Path.Op.UNION);
        }
        return result;
    }
}
