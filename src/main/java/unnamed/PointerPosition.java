// Compose UI stand-in: a pointer's position as a tap/drag handler gets it (position in px, offset the same packed
// Offset); xOf/yOf unpack an Offset's halves.
package unnamed;

public final class PointerPosition {
    public final long position;
    public final long offset;

    public PointerPosition(long position) {
        this.position = position;
        this.offset = position;
    }

    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
