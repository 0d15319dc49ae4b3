// Compose UI stand-in: Rect(offset, size) from a packed Offset and a packed Size.
package unnamed;

public final class RectFactory {
    private RectFactory() {
    }

    public static BoundsRect rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new BoundsRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)),
                top + Float.intBitsToFloat((int) size));
    }
}
