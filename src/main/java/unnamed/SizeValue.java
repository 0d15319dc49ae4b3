// Compose animation stand-in: a boxed Size (width, height in px; NaN = unset).
package unnamed;

/**
 * Keeps width and height as floats; packed puts width's raw bits in the high 32 bits and height's
 * in the low 32, and equals and hashCode go through Float.compare and Float.hashCode so NaN
 * (unset) sizes equal each other.
 */
public final class SizeValue implements SizeSpec {
    public final float width;
    public final float height;

    public SizeValue(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public long packed() {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && Float.compare(((SizeValue) other).width, width) == 0
                && Float.compare(((SizeValue) other).height, height) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(width) * 31 + Float.hashCode(height);
    }
}
