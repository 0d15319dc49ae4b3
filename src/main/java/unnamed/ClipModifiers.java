// Compose UI stand-in: clipToBounds under the copied code's holder name (LayerModifiers does the work).
package unnamed;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return LayerModifiers.clipToBounds(modifier);
    }
}
