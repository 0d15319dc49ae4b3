// Compose's Velocity value class: x and y in pixels per second packed into one long (x bits high, y bits low).
package unnamed;

public final class hx3 {
    public final long packed;

    public hx3(long packed) {
        this.packed = packed;
    }

    /** The x component of a packed velocity. */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** The y component of a packed velocity. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hx3 && ((hx3) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "(" + c(packed) + ", " + d(packed) + ") px/sec";
    }
}
