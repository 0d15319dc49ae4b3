// Compose UI stand-in: DpSize(width, height) packed (width high, height low, as float bits).
package unnamed;

public final class DpSizeBuilder {
    private DpSizeBuilder() {
    }

    public static long of(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
