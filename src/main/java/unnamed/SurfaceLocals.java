// LocalAbsoluteTonalElevation: the elevation (dp) of the surfaces around the content; 0 at the root.
package unnamed;

public final class SurfaceLocals {
    public static final StaticKey absoluteElevation = new StaticKey((QueryFactory) () -> new DpValue(0.0F), (byte) 1);

    private SurfaceLocals() {
    }
}
