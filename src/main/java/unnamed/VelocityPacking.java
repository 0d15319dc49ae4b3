// Packs a Velocity (x bits high, y bits low).
package unnamed;

public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
