package unnamed;

/**
 * Lookup of the non-linear font scale converters (Android's FontScaleConverterFactory tables).
 */
public final class FontScaleConverters {
    /** The font scales that have a table of their own. */
    public static final float[] scaleKeys = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] TO_DP = {
            {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
            {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
            {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
            {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
            {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };

    private FontScaleConverters() {
    }

    /** The converter for a font scale, or null when the scale is linear (below 1.03 or above the last key). */
    public static ScaleConverter forScale(float fontScale) {
        if (fontScale < 1.03f || fontScale > scaleKeys[scaleKeys.length - 1]) {
            return null;
        }
        for (int i = 0; i < scaleKeys.length; i++) {
            if (Math.abs(scaleKeys[i] - fontScale) < 0.001f) {
                return new FontScaleConverter(FROM_SP, TO_DP[i]);
            }
        }
        // Between two keys (or between 1.0 and the first key): blend the neighbouring tables.
        int upper = 0;
        while (scaleKeys[upper] < fontScale) {
            upper++;
        }
        float lowerKey = upper == 0 ? 1.0f : scaleKeys[upper - 1];
        float fraction = (fontScale - lowerKey) / (scaleKeys[upper] - lowerKey);
        float[] toDp = new float[FROM_SP.length];
        for (int i = 0; i < toDp.length; i++) {
            float lowerDp = upper == 0 ? FROM_SP[i] : TO_DP[upper - 1][i];
            toDp[i] = lowerDp + (TO_DP[upper][i] - lowerDp) * fraction;
        }
        return new FontScaleConverter(FROM_SP, toDp);
    }
}
