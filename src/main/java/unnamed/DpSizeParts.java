// Compose UI stand-in: the halves of a packed DpSize (width high, height low, as float bits).
package unnamed;

public final class DpSizeParts {
    private DpSizeParts() {
    }

    public static float width(long dpSize) {
        return Float.intBitsToFloat((int) (dpSize >> 32));
    }

    public static float height(long dpSize) {
        return Float.intBitsToFloat((int) dpSize);
    }
}
