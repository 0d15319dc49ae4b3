// Compose UI stand-in: the shared pointer-input marker key.
package unnamed;

public final class PointerInputKeys {
    public static final PointerMarker marker = new PointerMarker();

    private PointerInputKeys() {
    }
}
