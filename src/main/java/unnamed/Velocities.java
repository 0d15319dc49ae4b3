// The parts of a packed Velocity (x bits high, y bits low).
package unnamed;

public final class Velocities {
    private Velocities() {
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }
}
