// A 4x4 matrix (16 floats) for a transform to be written into.
package unnamed;

public final class MatrixPool {
    private MatrixPool() {
    }

    public static float[] obtain() {
        return new float[16];
    }
}
