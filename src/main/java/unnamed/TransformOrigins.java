// Compose UI stand-in: TransformOrigin helpers (CENTER, and packing two fractions into one long).
package unnamed;

public final class TransformOrigins {
    public static final long CENTER = pack(0.5f, 0.5f);

    private TransformOrigins() {
    }

    public static long pack(float pivotFractionX, float pivotFractionY) {
        return (long) Float.floatToRawIntBits(pivotFractionX) << 32 | Float.floatToRawIntBits(pivotFractionY) & 0xffffffffL;
    }
}
