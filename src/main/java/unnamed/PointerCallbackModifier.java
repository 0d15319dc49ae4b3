// Compose UI stand-in: the pointer-callback element under its decompiled name (PointerCallbackNode does the work).
package unnamed;

public final class PointerCallbackModifier extends PointerCallbackNode {
    public PointerCallbackModifier(s71 callback) {
        super(callback);
    }
}
