// The composition local of the host-side placement (none by default).
package unnamed;

public final class PlacementLocals {
    public static final StaticKey LOCAL_PLACEMENT = new StaticKey((kotlin.jvm.functions.Function0) () -> null, (byte) 1);

    private PlacementLocals() {
    }
}
