// Compose stand-in (obfuscated name): a DisposableEffect result with nothing to undo (kind 0: the popup's
// position update).
package unnamed;

public final class m6 implements DisposeAction {
    public final byte kind;

    public m6(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
