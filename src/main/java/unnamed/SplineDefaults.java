// The empty values of a keyframes spline spec before any spline is built.
package unnamed;

public final class SplineDefaults {
    public static final int[] EMPTY_INDICES = new int[0];
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final TranslatableLayer EMPTY_SPLINE =
            new TranslatableLayer(EMPTY_INDICES, EMPTY_FLOATS, new float[][] {new float[0]});

    private SplineDefaults() {
    }
}
