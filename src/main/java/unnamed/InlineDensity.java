/*
 * Packs a density and a font scale as two float bit patterns in one long, with the density in the
 * high half; two NaNs mark the unspecified value.
 */
package unnamed;

public abstract class InlineDensity {

    public static final int unspecified = 0;
    public static final long packed = pack(Float.NaN, Float.NaN);

    public static long pack(float f, float f2) {
        return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static String describe(long dp) {
        return "InlineDensity(density=" + Float.intBitsToFloat((int) (dp >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (dp & 4294967295L)) + ')';
    }
}
