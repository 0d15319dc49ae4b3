// Compose UI stand-in: LayoutCoordinates as the copied blur and focus code use them. Nothing is placed in the
// stand-in, so every position maps to itself and the transform to the screen is the identity.
package unnamed;

public interface LayoutCoords {
    default long localToRoot(long position) {
        return position;
    }

    default long localToScreen(long position) {
        return position;
    }

    /** The position on screen (its smallest corner), 0 when unknown. */
    default long minOrZero(long position) {
        return position;
    }

    default long maxOrZero(long position) {
        return position;
    }

    /** The 4x4 transform to the screen, written into matrix (the identity). */
    default void toMatrix(float[] matrix) {
        java.util.Arrays.fill(matrix, 0.0f);
        matrix[0] = 1.0f;
        matrix[5] = 1.0f;
        matrix[10] = 1.0f;
        matrix[15] = 1.0f;
    }

    /** The size (packed IntSize). */
    default long getSize() {
        return 0L;
    }
}
